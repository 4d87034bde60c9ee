/*
 * Holds a fixed scale of spacing values in density-independent pixels as read-only constants in
 * one object; a higher number means more space, from spacing01 at 2dp to spacing13 at 160dp, plus
 * none at 0dp.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing tokens of the design system.
 */
object SpacingTokens {
    val spacing01: Dp = 2.dp
    val spacing02: Dp = 4.dp
    val spacing03: Dp = 8.dp
    val spacing04: Dp = 12.dp
    val spacing05: Dp = 16.dp
    val spacing06: Dp = 24.dp
    val spacing07: Dp = 32.dp
    val spacing08: Dp = 40.dp
    val spacing09: Dp = 48.dp
    val spacing10: Dp = 64.dp
    val spacing11: Dp = 80.dp
    val spacing12: Dp = 96.dp
    val spacing13: Dp = 160.dp

    /** No spacing. */
    val none: Dp = 0.dp
}
