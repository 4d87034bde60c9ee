/*
 * Wraps a RoundTileChip call as a composable lambda object, holding its theme, live flag, text
 * style, modifier and text until invoked.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.torsano.domain.entities.theme.builders.UiTheme

internal class RoundTileChipContent(
    private val theme: UiTheme.Theme,
    private val live: Boolean,
    private val textStyle: TextStyle,
    private val modifier: Modifier,
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // RoundTileChip takes theme first, unlike LiveChip, so the constructor order mirrors this
        // call.
        RoundTileChip(theme, live, textStyle, modifier, text)
    }
}
