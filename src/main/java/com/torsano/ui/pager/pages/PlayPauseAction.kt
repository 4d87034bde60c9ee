package com.torsano.ui.pager.pages

import com.torsano.domain.ads.entities.StorytellerPlayerAction

/**
 * Callback for play/pause state.
 * When pausing, passes the view model's current playing flag to the pause action.
 */
internal class PlayPauseAction(private val viewModel: AdViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPlaying: Boolean) {
        viewModel.actionFlow.value = if (isPlaying) {
            StorytellerPlayerAction.Play
        } else {
            // playingFlow is read before actionFlow changes, so Pause carries the earlier playing
            // flag.
            StorytellerPlayerAction.Pause(viewModel.playingFlow.value)
        }
    }
}
