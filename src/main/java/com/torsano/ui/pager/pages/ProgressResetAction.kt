package com.torsano.ui.pager.pages

import com.torsano.ui.pager.StoryViewModel

class ProgressResetAction(
    private val presenter: StoryFragment,
    private val listener: StoryViewModel,
) {
    /**
     * Stops the progress source and, unless playback is paused,
     * resets its position to 0.
     */
    suspend operator fun invoke(value: Boolean) {
        // A false value leaves the progress source untouched.
        if (value) {
            presenter.progressSource.apply {
                isPlaying = false
                channel.trySend(false)
                // While paused, positionMs is left as is, keeping the paused position.
                if (!listener.isPlaybackPaused.value) {
                    positionMs = 0L
                }
            }
        }

    }
}
