/*
 * Builds a circular border for a round tile from a RoundTileBackground. When the background has a
 * gradient, the border uses a two-color linear gradient brush; otherwise it is a solid border in
 * the background's color. The gradient path keeps the measured layout size in remembered state, so
 * the brush endpoints are recomputed once layout reports that size. Because it is a composable
 * operator, it must be called during composition.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import com.torsano.ui.common.GradientOffsets

internal class BorderCircleBackground(
    private val background: RoundTileBackground,
    private val borderWidth: Dp,
) {

    /** Set modifier for [border] content for border outline of the circle. */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val borderGradient = background.gradient
        return if (borderGradient != null) {
            // Starts at IntSize.Zero, so the first composition builds the gradient from a zero
            // size. onGloballyPositioned then writes the real size, and that state change
            // recomposes with offsets based on it.
            var layoutSize by remember { mutableStateOf(IntSize.Zero) }
            modifier
                .then(modifier.onGloballyPositioned { layoutSize = it.size })
                .then(
                    modifier.border(
                        width = borderWidth,
                        shape = CircleShape,
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(borderGradient.startColor),
                                Color(borderGradient.endColor)
                            ),
                            start = GradientOffsets.toOffset(
                                offset = borderGradient.startPosition,
                                layoutSize = layoutSize
                            ),
                            end = GradientOffsets.toOffset(
                                offset = borderGradient.endPosition,
                                layoutSize = layoutSize
                            ),
                        )
                    )
                )
        } else {
            // With no gradient, the border color comes straight from background.color, using the
            // same width and circle shape.
            modifier.then(
                modifier.border(width = borderWidth, color = background.color, shape = CircleShape)
            )
        }
    }

}
