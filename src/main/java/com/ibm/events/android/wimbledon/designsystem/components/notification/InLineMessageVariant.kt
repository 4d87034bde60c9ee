package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Each variant carries both a filled and an outlined palette plus a leading icon, so adding a
 * variant means supplying all three.
 */
sealed interface InLineMessageVariant {

    val filledColors: InLineMessageColors
    val outlinedColors: InLineMessageColors

    /**
     * The annotation targets the getter so Android lint checks every overriding value as a
     * drawable resource ID.
     */
    @get:DrawableRes
    val leadingIconRes: Int

    /**
     * Data objects are singletons, so variants compare with == and can be matched exhaustively in
     * when.
     */
    data object Info : InLineMessageVariant {
        /**
         * Filled palettes make the border and leading bar transparent, so the support-colour
         * background alone marks the variant.
         */
        override val filledColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Support.info,
            border = Color.Transparent,
            leadingBar = Color.Transparent,
            title = AppColorTokens.TextColor.onColor,
            message = AppColorTokens.TextColor.onColor,
            action = AppColorTokens.Link.onColour,
            icon = AppColorTokens.Icon.onColour,
        )

        /**
         * Outlined palettes move the support colour onto the leading bar and pair it with a tinted
         * background and border.
         */
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Notification.infoBackground,
            border = AppColorTokens.Notification.infoBorder,
            leadingBar = AppColorTokens.Support.info,
            title = AppColorTokens.TextColor.primary,
            message = AppColorTokens.TextColor.primary,
            action = AppColorTokens.Icon.primary,
            icon = AppColorTokens.Icon.primary,
        )

        override val leadingIconRes: Int = IconsLibrary.information
    }

    data object Success : InLineMessageVariant {
        override val filledColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Support.success,
            border = Color.Transparent,
            leadingBar = Color.Transparent,
            title = AppColorTokens.TextColor.onColor,
            message = AppColorTokens.TextColor.onColor,
            action = AppColorTokens.TextColor.onColor,
            icon = AppColorTokens.Icon.onColour,
        )

        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Notification.successBackground,
            border = AppColorTokens.Notification.successBorder,
            leadingBar = AppColorTokens.Support.success,
            title = AppColorTokens.Support.success,
            message = AppColorTokens.Support.success,
            action = AppColorTokens.Support.success,
            icon = AppColorTokens.Support.success,
        )

        override val leadingIconRes: Int = IconsLibrary.checkmarkOutline
    }

    data object Warning : InLineMessageVariant {
        /**
         * Unlike the other filled palettes, Warning uses primary text and icon tokens on its
         * support background.
         */
        override val filledColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Support.warning,
            border = Color.Transparent,
            leadingBar = Color.Transparent,
            title = AppColorTokens.TextColor.primary,
            message = AppColorTokens.TextColor.primary,
            action = AppColorTokens.TextColor.primary,
            icon = AppColorTokens.Icon.primary,
        )

        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Notification.warningBackground,
            border = AppColorTokens.Notification.warningBorder,
            leadingBar = AppColorTokens.Support.warning,
            title = AppColorTokens.TextColor.primary,
            message = AppColorTokens.TextColor.primary,
            action = AppColorTokens.Icon.primary,
            icon = AppColorTokens.Icon.primary,
        )

        override val leadingIconRes: Int = IconsLibrary.warningAlt
    }

    data object Error : InLineMessageVariant {
        override val filledColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Support.error,
            border = Color.Transparent,
            leadingBar = Color.Transparent,
            title = AppColorTokens.TextColor.onColor,
            message = AppColorTokens.TextColor.onColor,
            action = AppColorTokens.TextColor.onColor,
            icon = AppColorTokens.Icon.onColour,
        )

        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            background = AppColorTokens.Notification.errorBackground,
            border = AppColorTokens.Notification.errorBorder,
            leadingBar = AppColorTokens.Support.error,
            title = AppColorTokens.TextColor.error,
            message = AppColorTokens.TextColor.error,
            action = AppColorTokens.Support.error,
            icon = AppColorTokens.Support.error,
        )

        override val leadingIconRes: Int = IconsLibrary.error
    }

    /**
     * Equality and copy use only the constructor values, so passing null and passing the defaults
     * explicitly give unequal instances with identical palettes.
     */
    data class Custom(
        @DrawableRes val leadingIcon: Int,
        val customFilledColors: InLineMessageColors? = null,
        val customOutlinedColors: InLineMessageColors? = null,
    ) : InLineMessageVariant {
        override val leadingIconRes: Int = leadingIcon

        // Fall back to the shared defaults when no custom colours are given.
        override val filledColors: InLineMessageColors = customFilledColors ?: DEFAULT_FILLED_COLORS
        override val outlinedColors: InLineMessageColors =
            customOutlinedColors ?: DEFAULT_OUTLINED_COLORS
    }
}
