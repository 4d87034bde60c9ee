/*
 * Maps a transitioning flag to a player action on the ad view model's actionFlow: true sets
 * Transition, false sets IDLE.
 */
package com.torsano.ui.pager.pages

import com.torsano.domain.ads.entities.StorytellerPlayerAction

/**
 * Callback for content transition state.
 */
internal class TransitionStateAction(private val viewModel: AdViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isTransitioning: Boolean) {
        viewModel.actionFlow.value = if (isTransitioning) {
            StorytellerPlayerAction.Transition
        } else {
            StorytellerPlayerAction.IDLE
        }
    }
}
