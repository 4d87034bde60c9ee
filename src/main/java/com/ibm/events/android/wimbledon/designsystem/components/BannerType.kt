package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * A sealed class representing the different types of banners that can be displayed.
 *
 * Each subclass holds specific data required to render that banner variant.
 */
sealed class BannerType {
    /** A transparent banner displaying a day and date. */
    data class Transparent(val dayDate: String, val tag: String? = null) : BannerType()

    /** An informative banner displaying a message. */
    data class Informative(val message: String) : BannerType()

    /** A 'Live OOP' banner with a title and optional last-updated text. */
    data class LiveOOP(val title: String, val lastUpdated: String? = null) : BannerType()

    /** A default banner with a title, optional subtitle, and optional tag. */
    data class Default(val title: String, val subtitle: String? = null, val tag: String? = null) : BannerType()

    /** A banner for displaying match status with a tag, icon, and tint color. */
    data class MatchStatus(
        val status: String,
        val tag: String? = null,
        val iconRes: Int = IconsLibrary.checkMarkFilled,
        val iconTint: Color = AppColorTokens.Support.success
    ) : BannerType()
}
