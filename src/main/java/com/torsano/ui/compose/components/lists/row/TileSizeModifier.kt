/*
 * Sets a tile's height and width. Both values must be non-null, since !! throws on null.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class TileSizeModifier(private val height: Dp?, private val width: Dp?) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier
            .height(height!!)
            .width(width!!)
    }
}
