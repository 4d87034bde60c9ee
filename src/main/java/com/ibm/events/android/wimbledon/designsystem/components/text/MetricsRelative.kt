package com.ibm.events.android.wimbledon.designsystem.components.text

/**
 * Data class containing text metrics relative to the text baseline.
 *
 * All metrics are in pixels and are relative to the text baseline:
 * - **Negative values** (top, ascent): Measured upward from baseline
 * - **Positive values** (descent, bottom): Measured downward from baseline
 * - **Zero value** (baseline): The reference point for all metrics
 *
 * ## Vertical Metrics
 * - `top`: Negative offset for the top of all characters including accents with padding
 * - `ascent`: Negative offset for the top of all characters, without padding
 * - `baseline`: Zero reference point - where most characters sit
 * - `descent`: Positive offset for the bottom of all characters without padding, for down strokes that dip below the baseline
 * - `bottom`: Positive offset for the bottom of all characters including padding
 *
 * ## Horizontal Metrics
 * - `measuredWidth`: Total logical width of the text including trailing space
 * - `glyphWidth`: Ink width of painted characters without padding
 *
 * ## Glyph Dimensions
 * - `glyphHeight`: Total ink height
 */
data class MetricsRelative(
    val top: Float,
    val ascent: Float,
    val baseline: Float,
    val descent: Float,
    val bottom: Float,

    val measuredWidth: Float,
    val glyphWidth: Int,
    val glyphHeight: Int
)
