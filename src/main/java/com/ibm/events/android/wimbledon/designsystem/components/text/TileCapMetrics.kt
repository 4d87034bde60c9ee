/*
 * Holds four Dp measurements of a text tile as one immutable value, compared field by field.
 */
package com.ibm.events.android.wimbledon.designsystem.components.text

import androidx.compose.ui.unit.Dp

data class TileCapMetrics(
    val measuredHeight: Dp,
    val baseline: Dp,
    val glyphHeight: Dp,
    val measuredWidth: Dp
)
