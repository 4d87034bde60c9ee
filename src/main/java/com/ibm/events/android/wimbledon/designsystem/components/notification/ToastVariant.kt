/*
 * Defines the closed set of toast looks, where each variant pairs a leading icon resource with two
 * complete colour sets: one for the filled style and one for the outlined style. Info, Success,
 * Warning and Error are singletons whose colours come straight from the design tokens. Custom
 * takes a caller's icon and optional colour sets, and falls back to the default sets for any it is
 * not given. A consumer reads leadingIconRes and then picks filledColors or outlinedColors.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Being sealed, a when over variants is exhaustive only when it covers all five cases: Info,
 * Success, Warning, Error and Custom.
 */
public sealed interface ToastVariant {
    /**
     * The annotation sits on the getter, so lint checks that implementations return a drawable
     * resource id.
     */
    @get:DrawableRes
    public val leadingIconRes: Int
    /**
     * In every fixed variant the filled set uses a solid support colour as background, with a
     * transparent border and leading bar.
     */
    public val filledColors: ToastColors
    /**
     * In every fixed variant the outlined set uses a notification background and border, and shows
     * the support colour as the leading bar.
     */
    public val outlinedColors: ToastColors

    public data object Info : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.information

        /**
         * Text, action and icon use on-colour tokens because they sit on the solid info fill.
         */
        override val filledColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Support.info,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.Link.onColour,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )

        override val outlinedColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Notification.infoBackground,
            borderColor = AppColorTokens.Notification.infoBorder,
            leadingBarColor = AppColorTokens.Support.info,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Link.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )
    }

    public data object Success : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.checkmarkOutline

        override val filledColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Support.success,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.TextColor.onColor,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )

        /**
         * Unlike Info, outlined Success tints the title, message, action and icon with the success
         * support colour, not primary text.
         */
        override val outlinedColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Notification.successBackground,
            borderColor = AppColorTokens.Notification.successBorder,
            leadingBarColor = AppColorTokens.Support.success,
            titleColor = AppColorTokens.Support.success,
            messageColor = AppColorTokens.Support.success,
            actionColor = AppColorTokens.Support.success,
            leadingIconTint = AppColorTokens.Support.success,
        )
    }

    public data object Warning : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.warningAlt

        /**
         * Filled Warning is the only fixed filled set using primary text and icon colours rather
         * than on-colour tokens over its fill.
         */
        override val filledColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Support.warning,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.TextColor.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )

        override val outlinedColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Notification.warningBackground,
            borderColor = AppColorTokens.Notification.warningBorder,
            leadingBarColor = AppColorTokens.Support.warning,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Link.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )
    }

    public data object Error : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.error

        override val filledColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Support.error,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.TextColor.onColor,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )

        /**
         * Title and message use the error text token, while the action and icon reuse the error
         * support colour.
         */
        override val outlinedColors: ToastColors = ToastColors(
            backgroundColor = AppColorTokens.Notification.errorBackground,
            borderColor = AppColorTokens.Notification.errorBorder,
            leadingBarColor = AppColorTokens.Support.error,
            titleColor = AppColorTokens.TextColor.error,
            messageColor = AppColorTokens.TextColor.error,
            actionColor = AppColorTokens.Support.error,
            leadingIconTint = AppColorTokens.Support.error,
        )
    }

    /**
     * Either colour set may be null independently. For example, Custom(icon, customFilledColors =
     * x) uses x when filled but DEFAULT_TOAST_OUTLINED_COLORS when outlined.
     */
    public data class Custom(
        @DrawableRes val leadingIcon: Int,
        val customFilledColors: ToastColors? = null,
        val customOutlinedColors: ToastColors? = null,
    ) : ToastVariant {
        /**
         * The type is inferred as Int. Equality compares only the three constructor values, and
         * these derived properties are fixed by them.
         */
        override val leadingIconRes = leadingIcon
        /**
         * The fallback is resolved once, when the object is constructed.
         */
        override val filledColors: ToastColors = customFilledColors ?: DEFAULT_TOAST_FILLED_COLORS
        override val outlinedColors: ToastColors = customOutlinedColors ?: DEFAULT_TOAST_OUTLINED_COLORS
    }
}
