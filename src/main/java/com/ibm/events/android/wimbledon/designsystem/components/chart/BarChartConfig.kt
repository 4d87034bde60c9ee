package com.ibm.events.android.wimbledon.designsystem.components.chart

import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Configuration for a bar chart.
 *
 * @property trackColor Color for the track background (unfilled portion).
 * @property player1Color Color for Player 1 bar fill.
 * @property player2Color Color for Player 2 bar fill.
 * @property barSize Bar height.
 * @property barAlignment Alignment of the bars.
 * @property animate Whether to animate the bars.
 * @property initialDelayMillis Delay before animation starts.
 * @property animationDurationMillis Duration of the bar grow animation.
 */
data class BarChartConfig(
    val trackColor: Color = AppColorTokens.Data.background,
    val player1Color: Color = AppColorTokens.Data.highlight,
    val player2Color: Color = AppColorTokens.Data.input,
    val barSize: BarSize = BarSize.Large,
    val barAlignment: BarAlignment = BarAlignment.Left,
    val animate: Boolean = true,
    val initialDelayMillis: Long = 600L,
    val animationDurationMillis: Int = 800,
)
