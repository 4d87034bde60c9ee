/*
 * Fills a live chip with a circular background, chosen from the theme's circular-tile live chip
 * settings and the unread flag. Only an unread chip whose theme defines an unread gradient gets a
 * linear gradient brush; every other case gets a solid color. The gradient path keeps the measured
 * layout size in remembered state, so the brush's start and end offsets follow the chip's size
 * after layout. It must be called during composition.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.IntSize

import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.GradientOffsets

internal class LiveChipBackground(
    private val theme: UiTheme.Theme,
    private val unread: Boolean
) {

    /** Set modifier for [background] content for live chip. */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val circularTileTheme = theme.tiles.circularTile
        val chip = circularTileTheme.liveChip
        val unreadBackgroundGradient = chip.unreadBackgroundGradient
        // Both conditions must hold. For example, unread = true with a null gradient falls through
        // to the solid unreadBackgroundColor, and unread = false ignores any gradient and uses
        // readBackgroundColor.
        return if (unreadBackgroundGradient != null && unread) {
            // Zero until the first layout callback; the state write then triggers recomposition
            // with the real size.
            var layoutSize by remember { mutableStateOf(IntSize.Zero) }
            modifier
                .then(modifier.onGloballyPositioned { layoutSize = it.size })
                .then(
                    modifier.background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(unreadBackgroundGradient.startColor),
                                Color(unreadBackgroundGradient.endColor)
                            ),
                            start = GradientOffsets.toOffset(
                                offset = unreadBackgroundGradient.startPosition,
                                layoutSize = layoutSize
                            ),
                            end = GradientOffsets.toOffset(
                                offset = unreadBackgroundGradient.endPosition,
                                layoutSize = layoutSize
                            ),
                        ),
                        shape = CircleShape,
                    )
                )
        } else {
            modifier.then(
                modifier.background(
                    shape = CircleShape,
                    color = if (unread)
                        Color(chip.unreadBackgroundColor)
                    else
                        Color(chip.readBackgroundColor),
                )
            )
        }
    }

}
