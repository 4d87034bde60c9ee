/*
 * Maps each tag style to a color, either a fixed token or any color through Custom; ContentTag
 * reads only color to tint its uppercase text.
 */
package com.ibm.events.android.wimbledon.designsystem.components.tag

import androidx.compose.ui.graphics.Color

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

sealed class ContentTagStyle(val color: Color) {
    data object DEFAULT : ContentTagStyle(AppColorTokens.TagBrand.greyColor)

    data object GOLD : ContentTagStyle(AppColorTokens.TagBrand.goldColor)

    data object GREEN : ContentTagStyle(AppColorTokens.TagBrand.greenColor)

    data object PURPLE : ContentTagStyle(AppColorTokens.TagBrand.purpleColor)

    data object INVERSE : ContentTagStyle(AppColorTokens.TextColor.onColor)

    /**
     * Not a data class, so two Custom styles with the same color are unequal.
     */
    class Custom(color: Color) : ContentTagStyle(color)
}
