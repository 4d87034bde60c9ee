package com.ibm.events.android.wimbledon.designsystem.components.text

import androidx.compose.ui.unit.Dp

/**
 * Exposes measurements within the glyph metrics. The unit used is Dp.
 *
 * 1. [measuredHeight] - Height of the composable
 * 2. [baseline] - Depth of the baseline from the top of the composable
 * 3. [glyphHeight] - The height of the text displayed using the style specified
 * 4. [measuredWidth] - Width of the composable.
 */
data class CapHeightPlayerMetrics(
    val measuredHeight: Dp,
    val baseline: Dp,
    val glyphHeight: Dp,
    val measuredWidth: Dp,
)
