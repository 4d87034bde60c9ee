/*
 * Flashes a background colour: it tweens to a target, then to a given end colour, on an Animatable
 * the caller owns.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/**
 * Returns only after both tweens finish, and both durations are in milliseconds.
 */
suspend fun animateScorecardBgColor(
    animatedBgColor: Animatable<Color, AnimationVector4D>,
    targetBgColor: Color,
    animationDurationIn: Int,
    initialBgColor: Color,
    animationDurationOut: Int,
) {
    with(animatedBgColor) {
        animateTo(targetBgColor, tween(animationDurationIn)) // Fades in
        animateTo(initialBgColor, tween(animationDurationOut)) // Fades out
    }
}
