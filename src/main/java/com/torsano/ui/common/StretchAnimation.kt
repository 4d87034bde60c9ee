/*
 * Animates the stretch value to a target with a critically damped spring at stiffness 400. The
 * call suspends until the spring settles, or throws cancellation if another animation interrupts
 * it.
 */
package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

internal suspend fun stretchAnimation(
    scroll: Animatable<Float, AnimationVector1D>,
    to: Float,
) {
    scroll.animateTo(
        targetValue = to,
        animationSpec =
            spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = 400f,
            ),
    )
}
