package com.ibm.events.android.wimbledon.designsystem.components.tab

import androidx.compose.ui.graphics.Color

/**
 * Color scheme for tab component
 */
data class TabColorScheme(
    val textColor: Color,
    val borderColor: Color,
    val badgeColor: Color
)
