/*
 * Modifier transform that draws a 2 dp outline, white when the state's settings theme is dark and
 * black otherwise, so it contrasts with the background.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ThemeBorderModifier(private val state: FollowableCategoryUiState) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        val borderColor = if (state.settingsTheme.isDark()) Color.White else Color.Black
        return modifier.border(2.dp, borderColor)
    }
}
