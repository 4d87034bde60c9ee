/*
 * Paints a modifier's background with the given colour, using Color.Transparent when none is
 * given.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class CardLayoutBackground(
    private val color: Color?,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.background(color ?: Color.Transparent)
    }
}
