/*
 * Forwards ad actions emitted by a native ad into the clip's Compose playback flags and event
 * callback, by collecting the ad's action stream with a GamAdActionCollector that shares those
 * same state holders.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState

import com.torsano.domain.entities.ads.StorytellerStandardAd

/**
 * Collects and handles ad actions from the native ad
 */
internal class AdActionCollector(
    private val nativeAd: StorytellerStandardAd.NativeStandardAd?,
    private val onCloseAction: () -> Unit,
    private val isPlaying: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val isMuted: MutableState<Boolean>,
    private val isCompleted: MutableState<Boolean>,
    private val onEvent: (Event) -> Unit,
) {
    suspend fun collectAdActions() {
        // When the ad or its action stream is null, this returns at once without collecting
        // anything.
        nativeAd?.onAdAction?.collect(
            GamAdActionCollector(
                onCloseAction = onCloseAction,
                isPlaying = isPlaying,
                isPaused = isPaused,
                isMuted = isMuted,
                isCompleted = isCompleted,
                onEvent = onEvent,
            ),
        )
    }
}
