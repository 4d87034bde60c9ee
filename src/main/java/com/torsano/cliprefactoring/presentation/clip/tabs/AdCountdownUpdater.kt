package com.torsano.cliprefactoring.presentation.clip.tabs

import com.torsano.cliprefactoring.presentation.clip.single.PlaybackState
import com.torsano.ui.pager.AdCountdownState
import com.torsano.ui.pager.progress.sources.PlaybackProgressSource
import kotlinx.coroutines.flow.update
import kotlin.math.ceil

// Updates the non-skippable ad countdown while a started ad clip is playing, and
// marks the progress as complete once the elapsed time reaches durationMs.

class AdCountdownUpdater(
    val viewModel: ClipTabsViewModel,
    val ps: PlaybackProgressSource,
    val durationMs: Long,
) {
    operator fun invoke() {
        val vm = viewModel
        // elapsed is read once so every countdown value below comes from the same sample.
        val elapsed = ps.elapsed
        val adDuration = vm.nonSkippableAdsConfig.duration
        val state = vm.uiState.value
        val currentClip = state.currentClip
        if (currentClip != null) {
            // The countdown runs only for the current clip when it is an ad that has been started
            // and is playing, not paused.
            val isStarted = state.isClipStarted && state.startedClipId == currentClip.id
            val isPlaying = state.playbackState != null && state.playbackState != PlaybackState.PAUSED && state.playbackClipId == currentClip.id
            if (!currentClip.isAd || !isStarted || !isPlaying) {
                // Not a started, playing ad
            } else if (!vm.nonSkippableAdsConfig.enabled || elapsed <= 0L) {
                // Countdown disabled or no elapsed time — no progress to compute
            } else {
                val clampedElapsed = elapsed.coerceAtLeast(0L)
                val isWithinAd = clampedElapsed < adDuration
                // With adDuration 5000 and elapsed 1200, progress is 0.24 and remaining is
                // ceil(3800 / 1000) = 4 seconds.
                val progress = (clampedElapsed.toFloat() / adDuration).coerceIn(0f, 1f)
                val remainingSeconds = ceil((adDuration - clampedElapsed) / 1000f).toInt().coerceAtLeast(0)
                // Once elapsed reaches adDuration, the state is no longer updated, so the last
                // progress and seconds stay in place. isSticky is carried over from the previous
                // countdown.
                if (isWithinAd) {
                    vm.mutableUiState.update {
                        it.copy(adCountdown = AdCountdownState(true, progress, remainingSeconds, it.adCountdown.isSticky))
                    }
                }
            }
        }
        // This end check runs whatever the clip or ad state is. The flag is set before
        // completeProgress runs.
        if (ps.elapsed >= durationMs) {
            vm.progressReachedEnd = true
            vm.completeProgress()
        }
    }
}
