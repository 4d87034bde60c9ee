package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font size and line height tokens of the design system.
 */
object TypeScaleTokens {
    /**
     * Each name carries its sp value, so a changed value needs a renamed token to stay truthful.
     */
    val FontSize140: TextUnit = 140.sp
    val FontSize88: TextUnit = 88.sp
    val FontSize64: TextUnit = 64.sp
    val FontSize56: TextUnit = 56.sp
    val FontSize48: TextUnit = 48.sp
    val FontSize40: TextUnit = 40.sp
    val FontSize32: TextUnit = 32.sp
    val FontSize28: TextUnit = 28.sp
    val FontSize24: TextUnit = 24.sp
    val FontSize22: TextUnit = 22.sp
    val FontSize20: TextUnit = 20.sp
    val FontSize18: TextUnit = 18.sp
    val FontSize16: TextUnit = 16.sp
    val FontSize14: TextUnit = 14.sp
    val FontSize12: TextUnit = 12.sp
    val FontSize10: TextUnit = 10.sp
    val FontSize8: TextUnit = 8.sp
    val FontSize6: TextUnit = 6.sp

    /**
     * An underscore stands for the decimal point: LineHeight83_6 is 83.6.sp. Fractional values
     * equal a font size times 0.95 or 1.2, e.g. 88 × 0.95 = 83.6 and 24 × 1.2 = 28.8. These are
     * the ratios lineHeight95Percent and lineHeight120Percent give in em.
     */
    val LineHeight133: TextUnit = 133.sp
    val LineHeight84: TextUnit = 84.sp
    val LineHeight83_6: TextUnit = 83.6.sp
    val LineHeight60_8: TextUnit = 60.8.sp
    val LineHeight53_2: TextUnit = 53.2.sp
    val LineHeight53: TextUnit = 53.sp
    val LineHeight48: TextUnit = 48.sp
    val LineHeight40: TextUnit = 40.sp
    val LineHeight38: TextUnit = 38.sp
    val LineHeight36: TextUnit = 36.sp
    val LineHeight34: TextUnit = 34.sp
    val LineHeight33_6: TextUnit = 33.6.sp
    val LineHeight32: TextUnit = 32.sp
    val LineHeight30_4: TextUnit = 30.4.sp
    val LineHeight30: TextUnit = 30.sp
    val LineHeight28_8: TextUnit = 28.8.sp
    val LineHeight27: TextUnit = 27.sp
    val LineHeight26_6: TextUnit = 26.6.sp
    val LineHeight24: TextUnit = 24.sp
    val LineHeight23: TextUnit = 23.sp
    val LineHeight22_8: TextUnit = 22.8.sp
    val LineHeight21_6: TextUnit = 21.6.sp
    val LineHeight21: TextUnit = 21.sp
    val LineHeight20: TextUnit = 20.sp
    val LineHeight19_2: TextUnit = 19.2.sp
    val LineHeight19: TextUnit = 19.sp
    val LineHeight18: TextUnit = 18.sp
    val LineHeight17_1: TextUnit = 17.1.sp
    val LineHeight17: TextUnit = 17.sp
    val LineHeight16_8: TextUnit = 16.8.sp
    val LineHeight15_2: TextUnit = 15.2.sp
    val LineHeight15: TextUnit = 15.sp
    val LineHeight14_4: TextUnit = 14.4.sp
    val LineHeight14: TextUnit = 14.sp
    val LineHeight12: TextUnit = 12.sp
    val LineHeight10: TextUnit = 10.sp
    val LineHeight9_6: TextUnit = 9.6.sp
    val LineHeight7_2: TextUnit = 7.2.sp
    val LineHeight7: TextUnit = 7.sp
}
