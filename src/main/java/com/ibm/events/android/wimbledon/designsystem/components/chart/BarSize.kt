package com.ibm.events.android.wimbledon.designsystem.components.chart

import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Heights of the bar chart's bars.
 */
enum class BarSize(val height: Dp) {
    Small(SizeTokens.size4),
    Large(SizeTokens.size8),
}
