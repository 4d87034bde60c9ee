/*
 * Modifier transform that adds a 2 dp border, white when the state's settings theme reports dark
 * and black otherwise, so the outline contrasts with the background.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class BorderModifier(private val state: FollowableCategoryUiState) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        val borderColor = if (state.settingsTheme.isDark()) Color.White else Color.Black
        return modifier.border(2.dp, borderColor)
    }
}
