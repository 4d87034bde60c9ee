package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.dp

object RadiusTokens {
    val None = 0.dp
    val Small = 4.dp
    val Medium = 8.dp
    val Large = 16.dp
    val Radius_100 = 100.dp
    /**
     * Rounded shapes clamp corners to half the shorter side, e.g. 20 dp on a 40x100 box.
     */
    val Round = 1000000000.dp
}
