/*
 * Minimizes the player at once when it is IN_BETWEEN, unpinned, and not expanded, focused or
 * scrubbing; otherwise it changes nothing.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

suspend fun minimizeOnIdle(
    isExpanded: Boolean,
    isFocused: Boolean,
    primaryAnimatable: Animatable<Float, AnimationVector1D>,
    secondaryAnimatable: Animatable<Float, AnimationVector1D>,
    density: Density,
    isScrubbing: MutableState<Boolean>,
    playbackState: MutableState<PlayerMode>,
    isPinned: MutableState<Boolean>,
) {
    // Requiring isScrubbing false leaves the post-scrub window to minimizeAfterDelay, which waits
    // three seconds instead.
    if (!isExpanded &&
        !isFocused &&
        !isScrubbing.value &&
        playbackState.value == PlayerMode.IN_BETWEEN &&
        !isPinned.value
    ) {
        // The mode changes before animateToState is called with animated = false.
        playbackState.value = PlayerMode.MINIMIZED

        animateToState(
            state = PlayerMode.MINIMIZED,
            primaryAnimatable = primaryAnimatable,
            secondaryAnimatable = secondaryAnimatable,
            density = density,
            animated = false,
        )
    }
}
