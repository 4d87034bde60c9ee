/*
 * Wraps one instruction row as a parameterless composable. Invoking it calls ClipInstructionRow
 * with the item, both colours, then width and height, passed by position. The types do not catch a
 * swap of the two colours or of width and height.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class ClipScreenContent(
    private val item: ClipInstructionItemUiModel,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val width: Dp,
    private val height: Dp
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClipInstructionRow(item, primaryColor, secondaryColor, width, height)
    }
}
