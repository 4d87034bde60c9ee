/*
 * Draws a loading placeholder as an empty box filled with one solid color.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Loading placeholder box drawn in [color].
 */
@Composable
internal fun LoaderBox(color: Color, modifier: Modifier = Modifier) {
    // Having no content, the box takes its size only from the caller's modifier; background comes
    // after it, so caller padding shrinks the filled area.
    Box(modifier.background(color))
}
