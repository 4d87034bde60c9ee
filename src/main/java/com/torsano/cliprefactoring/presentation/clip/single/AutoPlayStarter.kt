package com.torsano.cliprefactoring.presentation.clip.single

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Launches clip initialization when auto-playing and not paused, then refreshes the player
 */
internal class AutoPlayStarter(
    private val shouldAutoPlay: Boolean,
    private val isPaused: Boolean,
    private val viewModel: ClipViewModel,
) {
    suspend fun start() {
        // Both conditions are read from constructor values captured when this object was created.
        if (shouldAutoPlay && !isPaused) {
            viewModel.viewModelScope.launch { ClipInitializer(viewModel) }
        }
        // This runs in every case, and without waiting for the launched initializer, so it can run
        // before that block does.
        viewModel.refreshPlayer()
    }
}
