package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.ui.graphics.Color

/** Colours used to render a toast. */
data class ToastColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val leadingBarColor: Color,
    val titleColor: Color,
    val messageColor: Color,
    val actionColor: Color,
    val leadingIconTint: Color,
)
