/*
 * Models carousel themes as a sealed hierarchy: a Default object with no colours, and a sealed
 * Inverse branch whose Green and Purple objects each fix four colours from AppColorTokens. Because
 * the hierarchy is sealed, a when over the theme can be exhaustive.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.ui.graphics.Color

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Defines the visual theme for a content carousel.
 *
 * * [Default] — default Content Carousel theme.
 * * [Inverse.Green] and [Inverse.Purple] — inverse Content Carousel themes.
 **/
sealed class ContentCarouselTheme {
    /**
     * Has no colour fields; only Inverse themes carry the four colours.
     */
    data object Default : ContentCarouselTheme()

    sealed class Inverse(
        val fullScreenBg: Color,
        val dividerIconTint: Color,
        val contentTitleColor: Color,
        val contentMetaDataColor: Color
    ) : ContentCarouselTheme() {
        data object Green :
            Inverse(
                fullScreenBg = AppColorTokens.Background.inverse01,
                dividerIconTint = AppColorTokens.Icon.interactiveOnColour,
                contentTitleColor = AppColorTokens.TextColor.inverse,
                contentMetaDataColor = AppColorTokens.TextColor.inverseSecondary01
            )

        /**
         * Uses the same title colour as Green, but its own background, divider tint and metadata
         * colour.
         */
        data object Purple :
            Inverse(
                fullScreenBg = AppColorTokens.Background.inverse02,
                dividerIconTint = AppColorTokens.Miscellaneous.highlightBrand08,
                contentTitleColor = AppColorTokens.TextColor.inverse,
                contentMetaDataColor = AppColorTokens.TextColor.inverseSecondary02
            )
    }
}
