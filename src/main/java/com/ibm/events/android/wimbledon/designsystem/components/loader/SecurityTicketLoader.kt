/*
 * Shows a looping loader where an icon rises and falls above an oval shadow. One infinite
 * transition drives a single fraction from 0 to 1 and back. That fraction both lifts the icon and
 * narrows the shadow, so the two stay in step. Both are drawn in one bottom-aligned box whose
 * height limits how far the icon travels.
 */
package com.ibm.events.android.wimbledon.designsystem.components.loader

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Length in milliseconds of one direction only; with reverse repeat, a full up-and-down takes
 * twice this.
 */
private const val DEFAULT_ANIMATION_DURATION = 300

@Composable
fun SecurityTicketLoader(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    color: Color = BaseColorTokens.grey20,
    durationMillis: Int = DEFAULT_ANIMATION_DURATION,
) {
    val density = LocalDensity.current
    val ticketWidth = with(density) { SizeTokens.size30.toPx() }
    // Box height in pixels; subtracting the icon size gives the travel, so at the peak the icon's
    // top meets the box's top.
    val heightBtwMinMaxShadow = with(density) { SizeTokens.size113.toPx() }
    val shadowHeight = with(density) { SizeTokens.size4.toPx() }

    val transition = rememberInfiniteTransition()

    // EaseInOut makes the icon slow down near both the bottom and the peak.
    val scaleFactor by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = EaseInOut),
            repeatMode = RepeatMode.Reverse,
        ),
    )

    // Negative because y grows downward: at 0 the icon rests on the bottom, and at 1 it is raised
    // by the full travel. The result is converted back to dp for Modifier.offset.
    val offsetY = with(density) { (-scaleFactor * (heightBtwMinMaxShadow - ticketWidth)).toDp() }
    // The shadow narrows as the icon rises.
    val shadowWidth = with(density) { (30.dp - 8.dp * scaleFactor).toPx() }

    // Bottom-centre alignment sets the icon's resting spot over the shadow.
    Box(
        modifier = modifier.size(
            width = SizeTokens.size40,
            height = SizeTokens.size113,
        ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter),
        ) {
            // Subtracting the full shadow height puts the oval's bottom edge on the canvas bottom.
            // Its width shrinks from 30dp at rest to 22dp at the peak.
            drawOval(
                color = color,
                topLeft = Offset(
                    x = size.width / 2f - shadowWidth / 2f,
                    y = size.height - shadowHeight / 2f - shadowHeight / 2f,
                ),
                size = Size(width = shadowWidth, height = shadowHeight),
            )
        }
        // Declared after the Canvas so it draws over the shadow.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(SizeTokens.size30)
                .offset(y = offsetY),
            contentScale = ContentScale.Crop,
        )
    }
}

@StandardPreviews
@Composable
private fun SecurityTicketLoaderPreview() {
    SecurityTicketLoader(iconRes = R.drawable.ic_bouncing_ball)
}
