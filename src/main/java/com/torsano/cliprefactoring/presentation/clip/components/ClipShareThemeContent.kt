/*
 * Forwards its arguments unchanged to ClipCompositeContent and adds no state or layout of its own.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
fun ClipShareThemeContent(
    index: Int,
    theme: UiTheme.Theme,
    showTitle: Boolean,
    onButtonClick: () -> Unit,
) {
    ClipCompositeContent(index, theme, showTitle, onButtonClick)
}
