/*
 * Adds a 1 dp circular border in the given color, as a plain (Modifier) -> Modifier function.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class IndicatorBorderColor(private val color: Int?) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        // A null color makes requireNotNull throw IllegalArgumentException.
        return modifier.border(width = 1.dp, shape = CircleShape, color = Color(requireNotNull(color)))
    }

}
