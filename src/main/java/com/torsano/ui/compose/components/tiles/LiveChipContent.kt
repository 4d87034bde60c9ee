/*
 * Wraps a LiveChip call as a composable lambda object, holding the modifier, live flag, text
 * style, theme and text until invoked.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.torsano.domain.entities.theme.builders.UiTheme

internal class LiveChipContent(
    private val modifier: Modifier,
    private val live: Boolean,
    private val textStyle: TextStyle,
    private val theme: UiTheme.Theme,
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each stored value passes through unchanged and in the same order.
        LiveChip(modifier, live, textStyle, theme, text)
    }
}
