package com.ibm.events.android.wimbledon

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroStyle

// Role color parameter constants for ProfileHero styling
private const val ROLE_COLOR_PURPLE = "roleColorPurple"
private const val ROLE_COLOR_GOLD = "roleColorGold"
private const val ROLE_COLOR_GREEN = "roleColorGreen"

internal fun String.getContentHeroStyle(): ContentHeroStyle {
    // Matching ignores case, so "Max" and "MAX" both give MAX. Any other value, including an empty
    // string, gives DEFAULT.
    return when (lowercase()) {
        "max" -> ContentHeroStyle.MAX
        "standard" -> ContentHeroStyle.DEFAULT
        else -> ContentHeroStyle.DEFAULT
    }
}

internal fun String.getContentMediaType(): MediaType {
    // Unrecognised or empty values fall back to ARTICLE, so a new media type renders as an article
    // until it is added here.
    return when (lowercase()) {
        "video" -> MediaType.VIDEO
        "external" -> MediaType.EXTERNAL
        "gallery" -> MediaType.GALLERY
        else -> MediaType.ARTICLE
    }
}

/**
 * Maps a role color key to its ProfileHeroStyle.
 *
 * Null or unknown keys map to the default style.
 *
 * @return Corresponding ProfileHeroStyle enum value
 */
internal fun String?.getProfileHeroStyle(): ProfileHeroStyle {
    // Unlike the mappers above, this match is exact and case-sensitive: "RoleColorPurple" falls
    // through to DEFAULT.
    return when (this) {
        ROLE_COLOR_PURPLE -> ProfileHeroStyle.INVERSE_PURPLE
        ROLE_COLOR_GREEN -> ProfileHeroStyle.INVERSE_GREEN
        ROLE_COLOR_GOLD -> ProfileHeroStyle.GOLD
        else -> ProfileHeroStyle.DEFAULT
    }
}
