package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * A data class that holds the configuration for an icon within a button.
 *
 * This allows for easy customization of the icon's appearance, including its resource,
 * alpha, and size.
 *
 * @property icon The drawable resource ID for the icon.
 * @property alpha The alpha value for the icon, allowing for transparency effects.
 * @property size The size of the icon. Defaults to [SizeTokens.size16].
 */
data class IconConfig(
    @param:DrawableRes val icon: Int? = null,
    val alpha: Float? = null,
    val size: Dp = SizeTokens.size16
)
