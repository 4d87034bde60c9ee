/*
 * Behaves the same as ClipColorContent: a composable function object whose sole effect is
 * colouring the status bar.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class ClipColorContentSecond(
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StatusBarColorEffect(color)
    }
}
