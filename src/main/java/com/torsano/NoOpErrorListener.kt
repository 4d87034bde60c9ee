/*
 * Error listener singleton whose invoke discards every StorytellerError it receives.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

object NoOpErrorListener : (StorytellerError) -> Unit {

    override fun invoke(error: StorytellerError) {
        // do nothing.
    }

}
