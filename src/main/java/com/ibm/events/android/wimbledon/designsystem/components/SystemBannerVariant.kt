/*
 * Models banner color schemes as a sealed hierarchy, so a `when` over variants can be exhaustive.
 * Each variant fixes its background color, content color and optional drawable resource in the
 * base constructor. Callers then read all three through the same three properties, whatever the
 * subtype.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Styling variant for system banners: background color, content color and an
 * optional leading icon.
 *
 * Predefined variants (error / info / success / warning) take their colors
 * from `AppColorTokens.Support` and `AppColorTokens.TextColor`.
 *
 * [Custom] takes caller-supplied colors and icon.
 */
sealed class SystemBannerVariant(
    val backgroundColor: Color,
    val contentColor: Color,
    @DrawableRes val leadingIcon: Int? = null
) {
    /**
     * Error and Warning take their icons from this module's R.drawable. Info and Success use
     * IconsLibrary entries instead.
     */
    data object Error : SystemBannerVariant(
        backgroundColor = AppColorTokens.Support.error,
        contentColor = AppColorTokens.TextColor.onColor,
        leadingIcon = R.drawable.ic_error
    )

    data object Info : SystemBannerVariant(
        backgroundColor = AppColorTokens.Support.info,
        contentColor = AppColorTokens.TextColor.onColor,
        leadingIcon = IconsLibrary.information
    )

    data object Success : SystemBannerVariant(
        backgroundColor = AppColorTokens.Support.success,
        contentColor = AppColorTokens.TextColor.onColor,
        leadingIcon = IconsLibrary.checkmarkOutline
    )

    /**
     * Warning is the only predefined variant whose content color is TextColor.primary; the other
     * three use TextColor.onColor.
     */
    data object Warning : SystemBannerVariant(
        backgroundColor = AppColorTokens.Support.warning,
        contentColor = AppColorTokens.TextColor.primary,
        leadingIcon = R.drawable.ic_warning_alt
    )

    /**
     * The custom-prefixed fields are passed unchanged to the base properties, so both names expose
     * the same values. As a data class, two Custom instances with equal colors and icon compare
     * equal. Omitting the icon leaves leadingIcon null.
     */
    data class Custom(
        val customBackgroundColor: Color,
        val customContentColor: Color,
        @DrawableRes val customLeadingIcon: Int? = null
    ) : SystemBannerVariant(
        backgroundColor = customBackgroundColor,
        contentColor = customContentColor,
        leadingIcon = customLeadingIcon
    )
}
