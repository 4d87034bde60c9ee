/*
 * Collects ad actions from a flow and maps each one to a PlaybackState: paused and end map to
 * PAUSED, resumed and looped map to RESUMED, and anything else maps to null. Mapped actions update
 * the shared flags wasPlaying, isUserPaused, isPendingResume and isAdEnded. It calls onAdResumed
 * when a resume arrives while wasPlaying was true, and forwards any non-null state to
 * onPlaybackState.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import kotlinx.coroutines.flow.FlowCollector

internal class GamAdActionCollector(
    private val onAdResumed: () -> Unit,
    private val wasPlaying: MutableState<Boolean>,
    private val isUserPaused: MutableState<Boolean>,
    private val isPendingResume: MutableState<Boolean>,
    private val isAdEnded: MutableState<Boolean>,
    private val onPlaybackState: (PlaybackState?) -> Unit,
) : FlowCollector<StorytellerGamAdAction> {

    override suspend fun emit(value: StorytellerGamAdAction) {
        val playbackState = when (value) {
            StorytellerGamAdAction.NativeAdPaused,
            StorytellerGamAdAction.NativeAdEnd,
            -> PlaybackState.PAUSED
            StorytellerGamAdAction.NativeAdResumed,
            StorytellerGamAdAction.NativeAdVideoLooped,
            -> PlaybackState.RESUMED
            else -> null
        }
        // These are snapshots taken before the flags change, so the checks below see the values
        // from before this action.
        val wasPlayingAtCallback = wasPlaying.value
        val isUserPausedAtCallback = isUserPaused.value
        if (playbackState == PlaybackState.PAUSED) {
            // Only an explicit pause keeps a pending resume, and only if one was already due.
            isPendingResume.value = value == StorytellerGamAdAction.NativeAdPaused &&
                (isUserPausedAtCallback || isPendingResume.value)
            isUserPaused.value = false
            if (value == StorytellerGamAdAction.NativeAdEnd) isAdEnded.value = true
            // A pause or end sets this to true, so the next resumed action calls onAdResumed.
            wasPlaying.value = true
        } else if (playbackState != null) {
            isUserPaused.value = true
            isAdEnded.value = false
            wasPlaying.value = false
            isPendingResume.value = false
        }

        // This uses the snapshot. For example, after a pause, a NativeAdResumed calls onAdResumed;
        // a second resume straight after it does not, because the first resume set wasPlaying to
        // false.
        if (value == StorytellerGamAdAction.NativeAdResumed && wasPlayingAtCallback) {
            onAdResumed()
        }
        playbackState?.let(onPlaybackState)
    }
}
