package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.ui.graphics.Color

/**
 * Colors used to draw an in-line message.
 */
data class InLineMessageColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val leadingBarColor: Color,
    val titleColor: Color,
    val messageColor: Color,
    val actionColor: Color,
    val leadingIconTint: Color
)
