/*
 * Adds a 2 dp border to a modifier chain, its color picked from the theme's dark mode flag.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torsano.domain.entities.theme.builders.UiTheme

internal class TileBorderModifier(private val theme: UiTheme.Theme) : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier {
        // White in dark mode, black otherwise.
        return conditional.border(2.dp, if (theme.darkMode) Color.White else Color.Black)
    }
}
