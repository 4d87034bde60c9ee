/*
 * Holds three colors for an avatar: background, content and border.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.compose.ui.graphics.Color

data class AvatarColors(
    val background: Color,
    val content: Color,
    val border: Color
)
