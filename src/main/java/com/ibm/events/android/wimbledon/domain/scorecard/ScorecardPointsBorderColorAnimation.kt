/*
 * Flashes a border colour in two tweens, in and then out, on an Animatable the caller owns.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/**
 * The end colour is initialBorderColor, not whatever value the Animatable held before the call, so
 * the two can differ.
 */
suspend fun animateScorecardBorderColor(
    animatedBorderColor: Animatable<Color, AnimationVector4D>,
    targetBorderColor: Color,
    animationDurationIn: Int,
    initialBorderColor: Color,
    animationDurationOut: Int,
) {
    with(animatedBorderColor) {
        animateTo(targetBorderColor, tween(animationDurationIn)) // Fades in
        animateTo(initialBorderColor, tween(animationDurationOut)) // Fades out
    }
}
