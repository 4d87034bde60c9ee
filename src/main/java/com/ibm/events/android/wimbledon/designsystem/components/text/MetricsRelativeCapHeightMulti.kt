package com.ibm.events.android.wimbledon.designsystem.components.text

/**
 * Data class containing metrics for multiple glyph characters, relative to the text baseline.
 */
data class MetricsRelativeCapHeightMulti(
    val top: Float,
    val ascent: Float,
    val baseline: Float,
    val descent: Float,
    val bottom: Float,

    val measuredWidth: Float,
    val glyphWidth: Int,
    val glyphHeight: Int
)
