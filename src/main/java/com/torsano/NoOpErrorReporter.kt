/*
 * Error reporter singleton, usable as a (StorytellerError) -> Unit, that does nothing.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

object NoOpErrorReporter : (StorytellerError) -> Unit {

    override fun invoke(error: StorytellerError) {
        // do nothing.
    }

}
