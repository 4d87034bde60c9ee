/*
 * Describes chip appearance as a closed set of size variants, each carrying height, horizontal
 * padding, optional leading and trailing icons, badge and elevation flags, and content and
 * background colours for the default and selected states. Each subclass takes its own defaulted
 * constructor values and passes them positionally to the shared base, so callers can read the base
 * properties without knowing which variant they hold.
 */
package com.ibm.events.android.wimbledon.designsystem.components.chip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Because the class is sealed, the three nested classes are its only variants, so a when over a
 * ChipVariant can be exhaustive without an else branch. The icon fields default to null here, but
 * every subclass passes them explicitly.
 */
sealed class ChipVariant(
    val chipHeight: Dp,
    val horizontalPadding: Dp,
    val chipLeadingIcon: Int? = null,
    val chipTrailingIcon: Int? = null,
    val showBadge: Boolean,
    val showElevation: Boolean,
    val defaultContentTint: Color,
    val selectedContentTint: Color,
    val backgroundColor: Color,
    val selectedBackgroundColor: Color
) {
    /**
     * The tallest variant, defaulting to SizeTokens.size48 height and SizeTokens.size18 padding.
     * As a data class, copy(height = ...) builds a new instance whose base chipHeight follows the
     * new value, since the base is constructed from these same parameters.
     */
    data class Large(
        val height: Dp = SizeTokens.size48,
        val horizontalPaddingValue: Dp = SizeTokens.size18,
        val leadingIcon: Int? = null,
        val trailingIcon: Int? = null,
        val isShowBadge: Boolean = false,
        val isShowElevation: Boolean = false,
        val defaultContentColor: Color = AppColorTokens.Icon.primary,
        val selectedContentColor: Color = AppColorTokens.Icon.onColour,
        val defaultBgColor: Color = AppColorTokens.Button.secondary,
        val selectedBgColor: Color = AppColorTokens.Button.primary
    ) :
        ChipVariant(
            height,
            horizontalPaddingValue,
            leadingIcon,
            trailingIcon,
            isShowBadge,
            isShowElevation,
            defaultContentColor,
            selectedContentColor,
            defaultBgColor,
            selectedBgColor
        )

    /**
     * Shares the Small padding default of SpacingTokens.spacing05 and differs from Small only in
     * its SizeTokens.size44 default height. Equality and copy cover only the ten constructor
     * parameters.
     */
    data class Medium(
        val height: Dp = SizeTokens.size44,
        val horizontalPaddingValue: Dp = SpacingTokens.spacing05,
        val leadingIcon: Int? = null,
        val trailingIcon: Int? = null,
        val isShowBadge: Boolean = false,
        val isShowElevation: Boolean = false,
        val defaultContentColor: Color = AppColorTokens.Icon.primary,
        val selectedContentColor: Color = AppColorTokens.Icon.onColour,
        val defaultBgColor: Color = AppColorTokens.Button.secondary,
        val selectedBgColor: Color = AppColorTokens.Button.primary
    ) :
        ChipVariant(
            height,
            horizontalPaddingValue,
            leadingIcon,
            trailingIcon,
            isShowBadge,
            isShowElevation,
            defaultContentColor,
            selectedContentColor,
            defaultBgColor,
            selectedBgColor
        )

    /**
     * Shortest default height, SizeTokens.size32. Its colour and flag defaults match the other two
     * variants, so unselected chips use Button.secondary behind Icon.primary content.
     */
    data class Small(
        val height: Dp = SizeTokens.size32,
        val horizontalPaddingValue: Dp = SpacingTokens.spacing05,
        val leadingIcon: Int? = null,
        val trailingIcon: Int? = null,
        val isShowBadge: Boolean = false,
        val isShowElevation: Boolean = false,
        val defaultContentColor: Color = AppColorTokens.Icon.primary,
        val selectedContentColor: Color = AppColorTokens.Icon.onColour,
        val defaultBgColor: Color = AppColorTokens.Button.secondary,
        val selectedBgColor: Color = AppColorTokens.Button.primary
    ) :
        ChipVariant(
            height,
            horizontalPaddingValue,
            leadingIcon,
            trailingIcon,
            isShowBadge,
            isShowElevation,
            defaultContentColor,
            selectedContentColor,
            defaultBgColor,
            selectedBgColor
        )
}
