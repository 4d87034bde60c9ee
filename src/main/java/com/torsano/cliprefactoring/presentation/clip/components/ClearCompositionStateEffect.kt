/*
 * Clears the held playback once its Lottie composition has failed to load or its progress has
 * reached the end.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult

internal fun ClearCompositionStateEffect(
    value: ClipLikeAnimationPlayback?,
    compositionResult: LottieCompositionResult?,
    composition: LottieComposition?,
    progress: Float,
    state: MutableState<ClipLikeAnimationPlayback?>,
) {
    if (value == null) return
    // Progress at 0.999 or above counts as finished, and a newer value already in state is left
    // alone.
    if (
        (compositionResult?.isFailure == true || (composition != null && progress >= 0.999f))
        && state.value == value
    ) {
        state.value = null
    }
}
