/*
 * Corner radii in dp, from none at 0 up to round, a value far larger than any screen size.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.dp

object RadiusTokens {
    val none = 0.dp
    val small = 4.dp
    val medium = 8.dp
    val large = 16.dp
    val radius_100 = 100.dp
    val round = 1000000000.dp
}
