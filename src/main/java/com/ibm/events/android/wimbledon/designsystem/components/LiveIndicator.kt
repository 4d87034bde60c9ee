/*
 * Draws a live marker: a solid dot at half the given size, plus a ring that grows from the dot's
 * edge to the full size while it fades out and thickens, then restarts. Three float animations
 * share one infinite transition and one duration, so they start and finish together on each cycle.
 * The ring is scaled in a graphics layer, so the pulse never changes the component's measured size
 * or moves its neighbours.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

@StandardPreviews
@Composable
fun LiveIconPreview() {
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        LiveIndicator()
    }
}

@Composable
fun LiveIndicator(
    modifier: Modifier = Modifier,
    size: Dp = SizeTokens.size16,
    durationMillis: Int = 1200,
    color: Color = AppColorTokens.Miscellaneous.highlightBrand06
) {
    val infiniteTransition = rememberInfiniteTransition(label = "live_pulse_transition")

    // Despite the name this is a Dp, so innerPx / size is a plain ratio of 0.5; with the default
    // 16dp the dot is 8dp and the ring starts at half scale, exactly covering the dot.
    val innerPx = size / 2
    // Outer animation (expands and fades)
    val scaleAnim = infiniteTransition.animateFloat(
        initialValue = innerPx / size,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "pulse_scale"
    )
    val alphaAnim = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "pulse_alpha"
    )
    // The border is drawn inside the scaled layer, so the visible stroke grows from 0.5dp (1dp at
    // half scale) to 2dp at full size.
    val strokeAnim = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "stroke_width"
    )

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // Outer pulsing ring
        Box(
            modifier = Modifier
                .size(size)
                .graphicsLayer {
                    // Values read inside the graphicsLayer block only update the layer on each
                    // frame, while strokeAnim is read during composition, so the ring recomposes
                    // on every frame.
                    scaleX = scaleAnim.value
                    scaleY = scaleAnim.value
                    alpha = alphaAnim.value
                }
                .border(width = strokeAnim.value.dp, color = color, shape = CircleShape)
        )

        // Inner static dot
        Box(
            modifier = Modifier
                .size(innerPx)
                .background(color = color, shape = CircleShape)
        )
    }
}
