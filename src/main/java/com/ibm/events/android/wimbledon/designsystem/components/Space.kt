/*
 * Provides fixed-size spacers for horizontal and vertical gaps, each optionally tinted so the gap
 * can be seen while laying out screens. Each function builds a single modifier chain from the
 * caller's modifier and passes it to Spacer.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun SpaceHorizontal(
    modifier: Modifier = Modifier,
    width: Dp,
    highlighted: Boolean = false
) {
    val spacerModifier = modifier
        .width(width)
        .fillMaxHeight()
        .let {
            // When highlighted is true, a 30%-opaque yellow background is appended; otherwise the
            // chain passes through unchanged.
            if (highlighted) it.background(Color.Yellow.copy(alpha = 0.3f)) else it
        }
    Spacer(spacerModifier)
}

@Composable
fun SpaceVertical(
    modifier: Modifier = Modifier,
    height: Dp,
    highlighted: Boolean = false
) {
    // This mirrors SpaceHorizontal: the width is filled and the height is fixed, and the caller's
    // modifiers come before these.
    val spacerModifier = modifier
        .fillMaxWidth()
        .height(height)
        .let {
            if (highlighted) it.background(Color.Yellow.copy(alpha = 0.3f)) else it
        }
    Spacer(spacerModifier)
}
