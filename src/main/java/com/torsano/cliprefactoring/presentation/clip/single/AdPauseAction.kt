/*
 * A callable pause handler for ad clips that moves the shared playback flags to paused, tells the
 * native ad, then reports PAUSED to the caller.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState

import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StorytellerStandardAd

/**
 * Handles clip pause action for ads
 * Single Responsibility: Pause clip and notify the ad
 */
internal class AdPauseAction(
    private val nativeAd: StorytellerStandardAd.NativeStandardAd?,
    private val isPlaying: MutableState<Boolean>,
    private val wasPaused: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val wasPlaying: MutableState<Boolean>,
    private val onStateChange: (PlaybackState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Read before isPlaying is cleared, and wasPaused only ever turns on: playing with
        // wasPaused false yields wasPaused true and wasPlaying true.
        val wasPlayingValue = isPlaying.value
        wasPaused.value = wasPaused.value || wasPlayingValue
        isPlaying.value = false
        isPaused.value = true
        wasPlaying.value = wasPlayingValue
        nativeAd?.onPlayerAction?.invoke(StorytellerPlayerAction.Pause(true))
        onStateChange(PlaybackState.PAUSED)
    }
}
