/*
 * Defines a closed set of carousel variants, each with a theme, a tile type and a gap between
 * tiles. The base class exposes the tile type and gap, so callers can read them without checking
 * which variant they have.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

sealed class ContentCarouselType(
    open val contentTileType: ContentTileType,
    open val tileGap: Dp,
) {
    /**
     * MAX is the only variant whose theme has no default and must be Inverse.
     */
    data class MAX(
        val theme: ContentCarouselTheme.Inverse,
        override val contentTileType: ContentTileType = ContentTileType.MAX,
        override val tileGap: Dp = SpacingTokens.spacing05,
    ) : ContentCarouselType(contentTileType, tileGap)

    data class LARGE(
        val theme: ContentCarouselTheme.Default = ContentCarouselTheme.Default,
        override val contentTileType: ContentTileType = ContentTileType.MAX,
        override val tileGap: Dp = SpacingTokens.spacing04,
    ) : ContentCarouselType(contentTileType, tileGap)

    data class MEDIUM(
        val theme: ContentCarouselTheme.Default = ContentCarouselTheme.Default,
        val aspectRatio: CarouselTileAspectRatio,
        override val tileGap: Dp = SpacingTokens.spacing04,
    ) : ContentCarouselType(
        contentTileType = when (aspectRatio) {
            /**
             * MEDIUM derives its tile type from aspectRatio rather than taking it as an argument:
             * AR_4_3 gives LARGE and AR_16_9 gives MEDIUM.
             */
            CarouselTileAspectRatio.AR_4_3 -> ContentTileType.LARGE
            CarouselTileAspectRatio.AR_16_9 -> ContentTileType.MEDIUM
        },
        tileGap = tileGap,
    )
}
