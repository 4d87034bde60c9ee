/*
 * Groups the five colors a link modal uses, including the progress bar's foreground and
 * background.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.ui.graphics.Color

internal data class LinkModalColors(
    val primary: Color,
    val secondary: Color,
    val background: Color,
    val progress: Color,
    val progressBackground: Color
)
