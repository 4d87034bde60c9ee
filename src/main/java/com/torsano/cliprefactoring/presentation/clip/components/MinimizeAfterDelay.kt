/*
 * After a scrub ends, waits three seconds, then minimizes the player if it is still IN_BETWEEN and
 * unpinned and was neither expanded nor focused; the post-scrub flag is cleared either way.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

suspend fun minimizeAfterDelay(
    isExpanded: Boolean,
    isFocused: Boolean,
    primaryAnimatable: Animatable<Float, AnimationVector1D>,
    secondaryAnimatable: Animatable<Float, AnimationVector1D>,
    density: Density,
    isScrubbing: MutableState<Boolean>,
    playbackState: MutableState<PlayerMode>,
    isPinned: MutableState<Boolean>,
) {
    // Runs only while the post-scrub flag set by scrubStateUpdater is true.
    if (!isScrubbing.value) return

    delay(3_000)

    // isExpanded and isFocused are the values from the call and are not read again after the
    // delay.
    if (
        playbackState.value == PlayerMode.IN_BETWEEN &&
        !isPinned.value &&
        !isExpanded &&
        !isFocused
    ) {
        playbackState.value = PlayerMode.MINIMIZED

        animateToState(
            PlayerMode.MINIMIZED,
            primaryAnimatable,
            secondaryAnimatable,
            density,
            animated = false,
        )
    }

    isScrubbing.value = false
}
