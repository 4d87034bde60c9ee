package com.ibm.events.android.wimbledon.designsystem.components.chart

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Sizes of the round chart: the ring, its stroke and caret, and the styles of the digits and the
 * percent sign in its centre.
 */
enum class CircularProgressSize(
    val circleSize: Dp,
    val strokeWidth: Dp,
    val caretSize: Dp,
    val digitTextStyle: TextStyle,
    val percentTextStyle: TextStyle,
) {
    Small(SizeTokens.size56, SizeTokens.size4, SizeTokens.size6, TypographyTokens.Heading.Medium.heading12, TypographyTokens.Label.Regular.label02),
    Medium(SizeTokens.size88, SizeTokens.size6, SizeTokens.size8, TypographyTokens.Heading.Medium.heading09, TypographyTokens.Label.Regular.label01),
}
