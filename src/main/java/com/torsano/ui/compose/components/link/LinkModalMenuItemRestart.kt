/*
 * Renders one LinkModalMenuItem from stored text, colors, font and click lambda, so that item can
 * be passed wherever a composable () -> Unit is expected.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

internal class LinkModalMenuItemRestart(
    private val text: String,
    private val colors: LinkModalColors,
    private val fontFamily: FontFamily?,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LinkModalMenuItem(
            text = text,
            colors = colors,
            fontFamily = fontFamily,
            onClick = onClick
        )
    }
}
