/*
 * Gives each inline-message variant two colour sets, one for a filled style and one for an
 * outlined style, plus a drawable resource for its leading icon. Four fixed variants are
 * singletons whose colours come from design tokens. The Custom variant takes an icon and optional
 * colour sets, and falls back to shared defaults for any set left null. A renderer reads either
 * filledColors or outlinedColors, so every variant supplies both.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Because the interface is sealed, a when over Info, Success, Warning, Error and Custom is
 * exhaustive without an else branch.
 */
sealed interface InLineMessageVariant {

    /**
     * Colours for the solid style. In each fixed variant the border and leading bar are
     * transparent here, so only the background shows the variant colour.
     */
    val filledColors: InLineMessageColors
    /**
     * Colours for the light-background style, where the border and leading bar show the variant
     * colour instead.
     */
    val outlinedColors: InLineMessageColors

    /**
     * The getter annotation lets lint check that each implementer returns a drawable resource id
     * rather than any Int.
     */
    @get:DrawableRes
    val leadingIconRes: Int

    data object Info : InLineMessageVariant {
        /**
         * The action here uses the on-colour link token, while Success and Error use the on-colour
         * text token for their actions.
         */
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.info,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.Link.onColour,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )

        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.infoBackground,
            borderColor = AppColorTokens.Notification.infoBorder,
            leadingBarColor = AppColorTokens.Support.info,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Icon.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )

        override val leadingIconRes: Int = IconsLibrary.information
    }

    data object Success : InLineMessageVariant {
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.success,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.TextColor.onColor,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )

        /**
         * Every text and icon colour in this set is the success support colour itself, not the
         * primary text used by Info and Warning.
         */
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.successBackground,
            borderColor = AppColorTokens.Notification.successBorder,
            leadingBarColor = AppColorTokens.Support.success,
            titleColor = AppColorTokens.Support.success,
            messageColor = AppColorTokens.Support.success,
            actionColor = AppColorTokens.Support.success,
            leadingIconTint = AppColorTokens.Support.success,
        )

        override val leadingIconRes: Int = IconsLibrary.checkmarkOutline
    }

    data object Warning : InLineMessageVariant {
        /**
         * Unlike the other filled sets, text and icon here use primary tokens rather than
         * on-colour ones over the warning background.
         */
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.warning,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.TextColor.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )

        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.warningBackground,
            borderColor = AppColorTokens.Notification.warningBorder,
            leadingBarColor = AppColorTokens.Support.warning,
            titleColor = AppColorTokens.TextColor.primary,
            messageColor = AppColorTokens.TextColor.primary,
            actionColor = AppColorTokens.Icon.primary,
            leadingIconTint = AppColorTokens.Icon.primary,
        )

        override val leadingIconRes: Int = IconsLibrary.warningAlt
    }

    data object Error : InLineMessageVariant {
        override val filledColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Support.error,
            borderColor = Color.Transparent,
            leadingBarColor = Color.Transparent,
            titleColor = AppColorTokens.TextColor.onColor,
            messageColor = AppColorTokens.TextColor.onColor,
            actionColor = AppColorTokens.TextColor.onColor,
            leadingIconTint = AppColorTokens.Icon.onColour,
        )

        /**
         * Title and message take the error text token, while the action and icon take the error
         * support colour.
         */
        override val outlinedColors: InLineMessageColors = InLineMessageColors(
            backgroundColor = AppColorTokens.Notification.errorBackground,
            borderColor = AppColorTokens.Notification.errorBorder,
            leadingBarColor = AppColorTokens.Support.error,
            titleColor = AppColorTokens.TextColor.error,
            messageColor = AppColorTokens.TextColor.error,
            actionColor = AppColorTokens.Support.error,
            leadingIconTint = AppColorTokens.Support.error,
        )

        override val leadingIconRes: Int = IconsLibrary.error
    }

    /**
     * As a data class, two Custom values are equal when the icon and both optional colour sets
     * match. Passing only leadingIcon gives both default sets.
     */
    data class Custom(
        @DrawableRes val leadingIcon: Int,
        val customFilledColors: InLineMessageColors? = null,
        val customOutlinedColors: InLineMessageColors? = null,
    ) : InLineMessageVariant {
        /**
         * Copies the constructor parameter to satisfy the interface's annotated leadingIconRes
         * property.
         */
        override val leadingIconRes: Int = leadingIcon

        // Fall back to the shared defaults when no custom colours are given.
        override val filledColors: InLineMessageColors = customFilledColors ?: DEFAULT_FILLED_COLORS
        /**
         * Like filledColors, this is resolved once when the instance is built, not on each read.
         */
        override val outlinedColors: InLineMessageColors =
            customOutlinedColors ?: DEFAULT_OUTLINED_COLORS
    }
}
