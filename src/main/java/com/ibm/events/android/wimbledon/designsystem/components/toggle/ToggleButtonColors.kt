package com.ibm.events.android.wimbledon.designsystem.components.toggle

import androidx.compose.ui.graphics.Color

/**
 * Colors for toggle button in different states
 */
data class ToggleButtonColors(
    val backgroundColor: Color,
    val iconTint: Color,
    val disabledBackgroundColor: Color,
    val disabledIconTint: Color
)
