/*
 * Error consumer that accepts a StorytellerError and ignores it.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

private object ErrorIgnoringConsumer : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) = Unit
}
