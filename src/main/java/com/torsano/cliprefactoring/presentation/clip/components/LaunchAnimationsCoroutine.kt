/*
 * Starts the alpha and scale animations in parallel on the given scope, both linear over the same
 * duration in milliseconds.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun LaunchAnimationsCoroutine(
    animationScope: CoroutineScope,
    animatedAlpha: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float,
    animationDuration: Int,
    animatedScale: Animatable<Float, AnimationVector1D>,
    targetScale: Float
): Job {
    // The alpha job is not returned, so cancelling or joining the returned job affects only the
    // scale animation.
    animationScope.launch {
        animatedAlpha.animateTo(targetAlpha, animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing))
    }

    return animationScope.launch {
        animatedScale.animateTo(targetScale, animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing))
    }
}
