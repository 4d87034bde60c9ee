/*
 * Lists the font sizes and line heights that the typography tokens draw on, as read-only sp
 * constants in one object. Font sizes run from 140sp down to 6sp, and each name ends in its own
 * value, so fontSize48 is 48.sp. The typography tokens take every font size from here, while they
 * compute most of their line heights as em multiples of the font size instead.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font size and line height tokens of the design system.
 */
object TypeScaleTokens {
    /**
     * Ordered from largest to smallest, and sp values follow the user's system font scale, so a
     * larger system text setting enlarges every size here.
     */
    val fontSize140: TextUnit = 140.sp
    val fontSize88: TextUnit = 88.sp
    val fontSize64: TextUnit = 64.sp
    val fontSize56: TextUnit = 56.sp
    val fontSize48: TextUnit = 48.sp
    val fontSize40: TextUnit = 40.sp
    val fontSize32: TextUnit = 32.sp
    val fontSize28: TextUnit = 28.sp
    val fontSize24: TextUnit = 24.sp
    val fontSize22: TextUnit = 22.sp
    val fontSize20: TextUnit = 20.sp
    val fontSize18: TextUnit = 18.sp
    val fontSize16: TextUnit = 16.sp
    val fontSize14: TextUnit = 14.sp
    val fontSize12: TextUnit = 12.sp
    val fontSize10: TextUnit = 10.sp
    val fontSize8: TextUnit = 8.sp
    val fontSize6: TextUnit = 6.sp

    /**
     * These line heights are absolute sp and do not follow a style's font size. A decimal point
     * cannot appear in a Kotlin name, so an underscore marks it, as in lineHeight83_6 for 83.6.sp.
     */
    val lineHeight133: TextUnit = 133.sp
    val lineHeight84: TextUnit = 84.sp
    /**
     * 83.6 is 88 × 0.95, and 133, 60.8 and 53.2 are 140, 64 and 56 times 0.95, the same figures a
     * 95% em line height gives on those font sizes.
     */
    val lineHeight83_6: TextUnit = 83.6.sp
    val lineHeight60_8: TextUnit = 60.8.sp
    val lineHeight53_2: TextUnit = 53.2.sp
    val lineHeight53: TextUnit = 53.sp
    val lineHeight48: TextUnit = 48.sp
    val lineHeight40: TextUnit = 40.sp
    val lineHeight38: TextUnit = 38.sp
    val lineHeight36: TextUnit = 36.sp
    val lineHeight34: TextUnit = 34.sp
    val lineHeight33_6: TextUnit = 33.6.sp
    val lineHeight32: TextUnit = 32.sp
    val lineHeight30_4: TextUnit = 30.4.sp
    val lineHeight30: TextUnit = 30.sp
    val lineHeight28_8: TextUnit = 28.8.sp
    val lineHeight27: TextUnit = 27.sp
    val lineHeight26_6: TextUnit = 26.6.sp
    val lineHeight24: TextUnit = 24.sp
    val lineHeight23: TextUnit = 23.sp
    val lineHeight22_8: TextUnit = 22.8.sp
    val lineHeight21_6: TextUnit = 21.6.sp
    val lineHeight21: TextUnit = 21.sp
    val lineHeight20: TextUnit = 20.sp
    val lineHeight19_2: TextUnit = 19.2.sp
    val lineHeight19: TextUnit = 19.sp
    val lineHeight18: TextUnit = 18.sp
    val lineHeight17_1: TextUnit = 17.1.sp
    val lineHeight17: TextUnit = 17.sp
    val lineHeight16_8: TextUnit = 16.8.sp
    val lineHeight15_2: TextUnit = 15.2.sp
    val lineHeight15: TextUnit = 15.sp
    val lineHeight14_4: TextUnit = 14.4.sp
    val lineHeight14: TextUnit = 14.sp
    val lineHeight12: TextUnit = 12.sp
    val lineHeight10: TextUnit = 10.sp
    val lineHeight9_6: TextUnit = 9.6.sp
    val lineHeight7_2: TextUnit = 7.2.sp
    val lineHeight7: TextUnit = 7.sp
}
