/*
 * Supplies the navigation-bar window insets for the sheet. The invoke operator lets callers write
 * LinkModalBottomSheetInsets() during composition.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

internal object LinkModalBottomSheetInsets {
    @Composable
    operator fun invoke(): WindowInsets = WindowInsets.navigationBars
}
