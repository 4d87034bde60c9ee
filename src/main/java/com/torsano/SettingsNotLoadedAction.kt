/*
 * Error handler that passes its own onError callback and the received error to
 * Storyteller.settingsNotLoaded.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

private class SettingsNotLoadedAction(
    private val onError: (StorytellerError) -> Unit,
) : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) {
        Storyteller.settingsNotLoaded(onError, error)
    }
}
