/*
 * Describes the fill of a round tile's indicator ring as a solid colour plus an optional theme
 * gradient, and turns it into a Brush for Modifier.background.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.torsano.domain.entities.theme.builders.UiTheme

internal data class RoundTileBackground(
    val color: Color,
    val gradient: UiTheme.Theme.Gradient?,
) {
    /** The gradient where one is set (positions as fractions of the drawn area), else the solid colour. */
    val background: Brush
        get() = gradient?.let {
            object : androidx.compose.ui.graphics.ShaderBrush() {
                /**
                 * Runs with the size being drawn, so the fractions scale to it: start (0,0) and
                 * end (1,1) on a 60 by 60 area run corner to corner. Each read of background
                 * builds a new brush.
                 */
                override fun createShader(size: androidx.compose.ui.geometry.Size) =
                    androidx.compose.ui.graphics.LinearGradientShader(
                        Offset(it.startPosition.x * size.width, it.startPosition.y * size.height),
                        Offset(it.endPosition.x * size.width, it.endPosition.y * size.height),
                        listOf(Color(it.startColor), Color(it.endColor)),
                    )
            }
        } ?: SolidColor(color)
}
