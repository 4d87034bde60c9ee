/*
 * Adds a 4 dp circular border in the given color, as a (Modifier) -> Modifier function.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class RoundTileChipColoredBorder(private val color: Int?) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        // The color must be set before invoking, because a null color makes requireNotNull throw
        // IllegalArgumentException.
        return modifier.border(
            width = 4.dp,
            shape = CircleShape,
            color = Color(requireNotNull(color)),
        )
    }

}
