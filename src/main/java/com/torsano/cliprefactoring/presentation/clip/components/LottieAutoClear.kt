/*
 * Clears the like animation state once its Lottie composition has played through, or at once if
 * the composition fails to load; a null animation or result leaves the state untouched.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.awaitOrNull
import kotlinx.coroutines.delay
import kotlin.math.roundToLong

suspend fun lottieAutoClear(
    animation: ClipLikeAnimationPlayback?,
    compositionResult: LottieCompositionResult?,
    animationState: MutableState<ClipLikeAnimationPlayback?>,
) {
    val current = animation ?: return
    val result = compositionResult ?: return
    val likeComposition = result.awaitOrNull() ?: run {
        animationState.value = null
        return
    }
    val durationMs = likeComposition.duration.roundToLong()
    delay(durationMs + 250L)
    // Skip clearing if a newer playback has replaced this one.
    if (animationState.value == current) {
        animationState.value = null
    }
}
