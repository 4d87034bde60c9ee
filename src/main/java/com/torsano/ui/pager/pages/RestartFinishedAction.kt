/*
 * Publishes a player action for one content id into the ad view model's actionFlow, replacing the
 * previous value.
 */
package com.torsano.ui.pager.pages

import com.torsano.domain.ads.entities.StorytellerPlayerAction

/**
 * Emits a restart or finished action for the given content.
 */
internal class RestartFinishedAction(
    private val contentId: String,
    private val viewModel: AdViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isAutoPlaying: Boolean) {
        // true gives Restart(contentId); false gives Finished(contentId).
        viewModel.actionFlow.value = if (isAutoPlaying) {
            StorytellerPlayerAction.Restart(contentId)
        } else {
            StorytellerPlayerAction.Finished(contentId)
        }
    }
}
