/*
 * Maps content component values to display enums for embedded social posts, quote variants and
 * styles, divider styles and icons. Each function is a standalone extension with no shared state.
 * The string mappers lowercase first, so matching ignores case, and null or unmatched input falls
 * back to a default (null for social types).
 */
package com.ibm.events.android.wimbledon.news.mapper

import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.pal.components.EditorialDividerStyle
import com.ibm.events.android.wimbledon.pal.components.Iconography
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialType
import com.ibm.events.android.wimbledon.pal.components.quote.QuoteStyle
import com.ibm.events.android.wimbledon.pal.components.quote.QuoteVariant
import com.ibm.events.android.wimbledon.type.SocialType

/**
 * A null receiver, or any SocialType without a listed case, maps to null, so callers must handle a
 * missing embed type.
 */
fun SocialType?.toEmbeddedSocialType(): EmbeddedSocialType? {
    return when (this) {
        SocialType.Vimeo -> EmbeddedSocialType.Vimeo
        SocialType.YouTube -> EmbeddedSocialType.YouTube
        SocialType.Instagram -> EmbeddedSocialType.Instagram
        SocialType.Tiktok -> EmbeddedSocialType.TikTok
        SocialType.X -> EmbeddedSocialType.X
        else -> null
    }
}

/**
 * Gives MAX only when the image has an original URL; a missing image, image fragment or URL gives
 * MIN.
 */
fun ContentComponentFragment.toQuoteVariant(): QuoteVariant {
    return if (image?.imageFragment?.urlOriginal != null) QuoteVariant.MAX else QuoteVariant.MIN
}

/**
 * For example "Dark" lowercases to "dark" and maps to DARK, while null or "bold" give DEFAULT.
 */
fun String?.toQuoteStyle(): QuoteStyle {
    return when (this?.lowercase()) {
        "light" -> QuoteStyle.LIGHT
        "medium" -> QuoteStyle.MEDIUM
        "dark" -> QuoteStyle.DARK
        else -> QuoteStyle.DEFAULT
    }
}

/**
 * Only "lineandicon", in any case, yields LINE_AND_ICON; null and every other value give LINE.
 */
fun String?.toEditorialDividerStyle(): EditorialDividerStyle {
    return when (this?.lowercase()) {
        "line" -> EditorialDividerStyle.LINE
        "lineandicon" -> EditorialDividerStyle.LINE_AND_ICON
        else -> EditorialDividerStyle.LINE
    }
}

/**
 * "florette" maps to DEFAULT, just like null or any unlisted name.
 */
fun String?.toEditorialIcon(): Iconography {
    return when (this?.lowercase()) {
        "tennis" -> Iconography.TENNIS
        "strawberry" -> Iconography.STRAWBERRY
        "tennisball" -> Iconography.TENNIS_BALL
        "florette" -> Iconography.DEFAULT
        else -> Iconography.DEFAULT
    }
}
