/*
 * Moves the player into SCRUBBING when scrubbing starts and back to IN_BETWEEN when it stops,
 * keeping the isScrubbing flag in step; when not scrubbing and not in SCRUBBING, it does nothing.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

suspend fun scrubStateUpdater(
    shouldScrub: Boolean,
    primaryAnimatable: Animatable<Float, AnimationVector1D>,
    secondaryAnimatable: Animatable<Float, AnimationVector1D>,
    density: Density,
    playbackState: MutableState<PlayerMode>,
    isScrubbing: MutableState<Boolean>,
) {
    if (shouldScrub) {
        playbackState.value = PlayerMode.SCRUBBING
        // The flag stays false during scrubbing, so minimizeAfterDelay returns at once.
        isScrubbing.value = false

        animateToState(
            PlayerMode.SCRUBBING,
            primaryAnimatable,
            secondaryAnimatable,
            density,
            animated = false,
        )
    } else if (playbackState.value == PlayerMode.SCRUBBING) {
        playbackState.value = PlayerMode.IN_BETWEEN
        // Setting the flag to true arms the three-second minimize in minimizeAfterDelay.
        isScrubbing.value = true

        animateToState(
            PlayerMode.IN_BETWEEN,
            primaryAnimatable,
            secondaryAnimatable,
            density,
            animated = true,
        )
    }
}
