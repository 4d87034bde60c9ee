package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * This data class stores several type-related styles and sizes which are useful for displaying a player's card
 */
internal data class TypographySizes(
    val firstNameTextStyle: TextStyle,
    val rankingTypography: TextStyle,
    val favIconSize: Dp,
    val lastNameTextStyle: TextStyle
)
