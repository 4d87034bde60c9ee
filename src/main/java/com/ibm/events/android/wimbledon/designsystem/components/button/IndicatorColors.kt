package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.compose.ui.graphics.Color

/**
 * Color configuration for the Media Indicator button.
 *
 * @property backgroundColor The color of the button's background circle.
 * @property iconTint The color of the media type icon.
 */
data class IndicatorColors(
    val backgroundColor: Color,
    val iconTint: Color
)
