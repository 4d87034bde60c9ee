/*
 * Passes the theme, title flag and toggle callback straight to ThemeToggle and adds nothing of its
 * own.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
fun ThemeToggleContent(
    theme: UiTheme.Theme,
    showTitle: Boolean,
    onToggleTheme: () -> Unit,
) {
    ThemeToggle(theme, showTitle, onToggleTheme)
}
