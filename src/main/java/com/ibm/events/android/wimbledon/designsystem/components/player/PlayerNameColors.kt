/*
 * Groups five Compose colors for player text, first name, ranking, favourite tint and flag border.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.compose.ui.graphics.Color

data class PlayerNameColors(
    val playerTextColor: Color,
    val playerFirstNameColor: Color,
    val rankingTextColor: Color,
    val favouriteTint: Color,
    val flagBorderColor: Color,
)
