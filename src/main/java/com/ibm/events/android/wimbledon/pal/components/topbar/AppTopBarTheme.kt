package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Colour themes of the top bars: the container behind the bar and the colour of its title and icons.
 */
enum class AppTopBarTheme {
    Default,
    Inverse,
    OnColor,
    Transparent,
    TransparentOnColor;

    fun getContainerColor(): Color =
        when (this) {
            Default -> AppColorTokens.Background.white
            Inverse -> AppColorTokens.Background.inverse01
            OnColor -> AppColorTokens.Miscellaneous.overlayMedium
            Transparent, TransparentOnColor -> AppColorTokens.Background.transparent
        }

    fun getContentColor(): Color =
        when (this) {
            Default, Transparent -> AppColorTokens.TextColor.primary
            Inverse, OnColor, TransparentOnColor -> AppColorTokens.TextColor.onColor
        }
}
