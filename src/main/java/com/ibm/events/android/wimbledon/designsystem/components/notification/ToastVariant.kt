package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Each variant supplies palettes for both the filled and outlined styles, so either style can
 * render any variant. The sealed hierarchy keeps a `when` over variants exhaustive, so Custom must
 * be handled too.
 */
public sealed interface ToastVariant {
    /**
     * The annotation goes on the getter because an interface property has no field to annotate.
     */
    @get:DrawableRes
    public val leadingIconRes: Int
    public val filledColors: ToastColors
    public val outlinedColors: ToastColors

    public data object Info : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.information

        /**
         * Filled palettes make both borders transparent, so only the outlined style shows a
         * border.
         */
        override val filledColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Support.info,
            containerBorderColor = Color.Transparent,
            actionBorderColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionTextColor = AppColorTokens.Link.onColour,
            actionIconColor = AppColorTokens.Icon.onColour,
        )

        override val outlinedColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Notification.infoBackground,
            containerBorderColor = AppColorTokens.Notification.infoBorder,
            actionBorderColor = AppColorTokens.Support.info,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionTextColor = AppColorTokens.Link.primary,
            actionIconColor = AppColorTokens.Icon.primary,
        )
    }

    public data object Success : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.checkmarkOutline

        override val filledColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Support.success,
            containerBorderColor = Color.Transparent,
            actionBorderColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionTextColor = AppColorTokens.TextColor.onColor,
            actionIconColor = AppColorTokens.Icon.onColour,
        )

        /**
         * Unlike Info and Warning, Success draws its outlined title, message and action in the
         * support colour rather than primary text.
         */
        override val outlinedColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Notification.successBackground,
            containerBorderColor = AppColorTokens.Notification.successBorder,
            actionBorderColor = AppColorTokens.Support.success,
            titleColor = AppColorTokens.Support.success,
            messageColor = AppColorTokens.Support.success,
            actionTextColor = AppColorTokens.Support.success,
            actionIconColor = AppColorTokens.Support.success,
        )
    }

    public data object Warning : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.warningAlt

        /**
         * Warning is the only filled palette that uses primary rather than on-colour text and
         * icons.
         */
        override val filledColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Support.warning,
            containerBorderColor = Color.Transparent,
            actionBorderColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionTextColor = AppColorTokens.TextColor.primary,
            actionIconColor = AppColorTokens.Icon.primary,
        )

        override val outlinedColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Notification.warningBackground,
            containerBorderColor = AppColorTokens.Notification.warningBorder,
            actionBorderColor = AppColorTokens.Support.warning,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionTextColor = AppColorTokens.Link.primary,
            actionIconColor = AppColorTokens.Icon.primary,
        )
    }

    public data object Error : ToastVariant {
        override val leadingIconRes: Int = IconsLibrary.error

        override val filledColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Support.error,
            containerBorderColor = Color.Transparent,
            actionBorderColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionTextColor = AppColorTokens.TextColor.onColor,
            actionIconColor = AppColorTokens.Icon.onColour,
        )

        override val outlinedColors: ToastColors = ToastColors(
            containerColor = AppColorTokens.Notification.errorBackground,
            containerBorderColor = AppColorTokens.Notification.errorBorder,
            actionBorderColor = AppColorTokens.Support.error,
            titleColor = AppColorTokens.TextColor.error,
            messageColor = AppColorTokens.TextColor.error,
            actionTextColor = AppColorTokens.Support.error,
            actionIconColor = AppColorTokens.Support.error,
        )
    }

    /**
     * A null palette falls back to its shared default on its own, so overriding one style keeps
     * the default for the other. Equality compares the nullable arguments, so passing null and
     * passing the default palette give unequal variants that render the same.
     */
    public data class Custom(
        @DrawableRes val leadingIcon: Int,
        val customFilledColors: ToastColors? = null,
        val customOutlinedColors: ToastColors? = null,
    ) : ToastVariant {
        override val leadingIconRes = leadingIcon
        override val filledColors: ToastColors = customFilledColors ?: DEFAULT_TOAST_FILLED_COLORS
        override val outlinedColors: ToastColors = customOutlinedColors ?: DEFAULT_TOAST_OUTLINED_COLORS
    }
}
