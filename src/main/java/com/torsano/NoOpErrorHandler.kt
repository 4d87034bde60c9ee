/*
 * Error callback singleton that accepts a StorytellerError and ignores it.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

object NoOpErrorHandler : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) = Unit
}
