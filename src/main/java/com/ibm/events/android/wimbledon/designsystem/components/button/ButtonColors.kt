package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.compose.ui.graphics.Color

/**
 * A data class that holds the colors for the button's background and content.
 *
 * @property background The background color of the button.
 * @property content The color of the content (text and icon) inside the button.
 */
data class ButtonColors(
    val background: Color,
    val content: Color,
)
