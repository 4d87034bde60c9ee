package com.ibm.events.android.wimbledon.designsystem.components.toggle

import androidx.compose.ui.graphics.Color

/**
 * Colors for content-specific toggle button
 */
data class ContentToggleColors(
    val backgroundColor: Color,
    val content: Color,
)
