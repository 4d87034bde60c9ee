/*
 * Draws a pill-shaped progress bar: a translucent white track across the full width, then a fill
 * from the left whose colour depends on whether the player is MINIMIZED.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawProgress(
    progress: Float,
    progressActiveColor: Color,
    progressInactiveColor: Color,
    playbackState: MutableState<PlayerMode>,
) {
    val height = size.height
    // A radius of half the height gives fully rounded ends.
    val cornerRadius = CornerRadius(height / 2, height / 2)

    drawRoundRect(
        color = Color.White.copy(alpha = 0.4f),
        topLeft = Offset.Zero,
        size = Size(size.width, height),
        cornerRadius = cornerRadius,
    )

    // Zero or negative progress draws only the track; for example, a width of 300 and progress of
    // 0.25 fill 75 px.
    if (progress > 0) {
        val progressWidth = size.width * progress
        drawRoundRect(
            color = if (playbackState.value == PlayerMode.MINIMIZED) progressActiveColor else progressInactiveColor,
            topLeft = Offset.Zero,
            size = Size(progressWidth, height),
            cornerRadius = cornerRadius,
        )
    }
}
