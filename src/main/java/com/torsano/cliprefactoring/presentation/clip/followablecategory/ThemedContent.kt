/*
 * Composable lambda that renders the follow button, passing its captured theme, enabled flag, font
 * family and primary and secondary click callbacks to showFollowButton on each composition.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.torsano.domain.entities.theme.builders.UiTheme

internal class ThemedContent(
    private val theme: UiTheme.Theme,
    private val isEnabled: Boolean,
    private val fontFamily: FontFamily,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() =
        showFollowButton(theme, isEnabled, fontFamily, onPrimaryClick, onSecondaryClick)
}
