/*
 * Composable function object whose only work is applying StatusBarColorEffect with its colour
 * while composed.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class ClipColorContent(
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StatusBarColorEffect(color)
    }
}
