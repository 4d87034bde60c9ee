/*
 * Shadow settings: 5 dp elevation, a 2 dp vertical offset, and black at alpha 0x26 (38/255, about
 * 15%) for both the ambient and spot colours.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ShadowTokens {
    val elevation = 5.dp
    val ambientColor = Color(0x26000000)
    val spotColor = Color(0x26000000)
    val offsetY = 2.dp
}
