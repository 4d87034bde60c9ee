package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.dp

object IconSizeTokens {
    // icon sizing
    val IconSize5 = 5.dp
    val IconSize10 = 10.dp
    val IconSize12 = 12.dp
    val IconSize15 = 15.dp
    val IconSize16 = 16.dp
    /**
     * The underscore in the name stands for a decimal point: 17.5 dp.
     */
    val IconSize17_5 = 17.5.dp
    val IconSize20 = 20.dp
}
