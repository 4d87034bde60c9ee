/*
 * Fixed icon sizes in dp, each named after its size, including a fractional 17.5 dp step.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.dp

object IconSizeTokens {
    // icon sizing
    val iconSize5 = 5.dp
    val iconSize10 = 10.dp
    val iconSize12 = 12.dp
    val iconSize15 = 15.dp
    val iconSize16 = 16.dp
    val iconSize17_5 = 17.5.dp
    val iconSize20 = 20.dp
}
