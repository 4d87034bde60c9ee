/*
 * Draws a clip progress bar whose height and opacity animate between three player modes, chosen
 * from the playback and scrubbing flags. Several LaunchedEffects share the mode state. Play
 * changes pick minimized or expanded, scrubbing picks active, and a delayed flag returns the bar
 * to its resting mode 300 ms after scrubbing stops. progressEffect runs the two animations, and
 * composition reads their values to size and fade the Canvas.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Target bar thickness per mode. It is converted to pixels before being animated.
 */
private fun PlayerMode.indicatorHeight(): Dp = when (this) {
    PlayerMode.MINIMIZED -> 2.dp
    PlayerMode.EXPANDED -> 4.dp
    PlayerMode.ACTIVE -> 8.dp
}

/**
 * Per-mode value animated into indicatorScale, which the bar applies as alpha, so a minimized bar
 * draws at 0.7 opacity.
 */
private fun PlayerMode.progressScale(): Float = when (this) {
    PlayerMode.MINIMIZED -> 0.7f
    PlayerMode.EXPANDED -> 0.9f
    PlayerMode.ACTIVE -> 1.0f
}

suspend fun progressEffect(
    mode: PlayerMode,
    animatable: Animatable<Float, AnimationVector1D>,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    density: Density,
    quick: Boolean,
) {
    // The Animatable holds pixels, so the Dp target is converted here; for example, EXPANDED at
    // density 2 gives 4.dp × 2 = 8 px.
    val targetHeight = with(density) { mode.indicatorHeight().toPx() }
    val targetScale = mode.progressScale()
    // Callers pass isPlaying or isScrubbing as quick, so transitions into playback or scrubbing
    // take 150 ms and the others take 300 ms.
    val duration = if (quick) 150 else 300
    // coroutineScope returns only after both animations finish, and cancelling the calling effect
    // cancels both.
    coroutineScope {
        launch {
            animatable.animateTo(
                targetValue = targetHeight,
                animationSpec = tween(duration)
            )
        }
        launch {
            scaleAnimatable.animateTo(
                targetValue = targetScale,
                animationSpec = tween(duration)
            )
        }
    }
}

@Composable
fun ClipProgressBar(
    progress: Float,
    isPlaying: Boolean,
    isScrubbing: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier,
) {
    val density = LocalDensity.current

    // The state holder itself is kept so the draw lambda can be keyed on an object that stays the
    // same across mode changes.
    val playerModeState = remember { mutableStateOf(PlayerMode.MINIMIZED) }
    var playerMode by playerModeState
    var isExpanded by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }
    var isActivelyScrubbing by remember { mutableStateOf(false) }
    
    // Both animatables start from the initial MINIMIZED targets, so the first frame needs no
    // animation.
    val indicatorHeight = remember { Animatable(with(density) { playerMode.indicatorHeight().toPx() }) }
    val indicatorScale = remember { Animatable(playerMode.progressScale()) }

    LaunchedEffect(isPlaying) {
        // On the first run of this effect, isFocused is still false, so it is only set and no mode
        // change or animation happens for the initial isPlaying value.
        if (!isFocused) {
            isFocused = true
            return@LaunchedEffect
        }
        if (!isPlaying) {
            isExpanded = true
            playerMode = PlayerMode.EXPANDED
        } else {
            isExpanded = false
            playerMode = PlayerMode.MINIMIZED
        }
        progressEffect(playerMode, indicatorHeight, indicatorScale, density, isPlaying)
    }

    // Only the start of scrubbing is handled here; the end is handled through isActivelyScrubbing
    // after the delay below.
    LaunchedEffect(isScrubbing) {
        if (isScrubbing) {
            isActivelyScrubbing = true
            playerMode = PlayerMode.ACTIVE
            progressEffect(playerMode, indicatorHeight, indicatorScale, density, isScrubbing)
        }
    }
    
    LaunchedEffect(isActivelyScrubbing) {
        if (!isActivelyScrubbing && !isScrubbing) {
            // Resting mode after a scrub: if playing and not expanded, the bar goes to MINIMIZED;
            // if paused, or expanded from a pause, it goes to EXPANDED.
            playerMode = if (!isExpanded && isPlaying) PlayerMode.MINIMIZED else PlayerMode.EXPANDED
            progressEffect(playerMode, indicatorHeight, indicatorScale, density, isPlaying)
        }
    }
    
    // When scrubbing stops, this waits 300 ms before clearing the flag, which triggers the restore
    // effect above. A change to any key during the wait restarts this effect and cancels the
    // pending delay.
    LaunchedEffect(isPlaying, isScrubbing, isActivelyScrubbing) {
        if (isActivelyScrubbing && !isScrubbing) {
            delay(300)
            isActivelyScrubbing = false
        }
    }

    // Reading the animatable value during composition recomposes the bar on each animation frame,
    // and the pixel value is converted back to Dp for the height modifier.
    val progressBarHeight = with(density) { indicatorHeight.value.toDp() }

    val baseModifier = modifier
        .fillMaxWidth()
        .height(progressBarHeight)
        .padding(horizontal = 16.dp)
        .alpha(indicatorScale.value)

    // Keyed on the state holder rather than the mode value, so mode changes alone do not rebuild
    // the lambda; drawProgress receives the holder.
    val progressDrawer: DrawScope.() -> Unit = remember(progress, playerModeState, activeColor, inactiveColor) {
        { drawProgress(progress, activeColor, inactiveColor, playerModeState) }
    }

    Canvas(
        modifier = baseModifier,
        onDraw = progressDrawer
    )
}
