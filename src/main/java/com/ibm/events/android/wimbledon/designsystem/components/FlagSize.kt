/*
 * Defines the three fixed flag sizes and a Custom variant, each carrying the width, height and
 * corner radius that Flag reads.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

sealed class FlagSize(val width: Dp, val height: Dp, val cornerRadius: Dp) {
    data object Small : FlagSize(SizeTokens.size15, SizeTokens.size9, SizeTokens.size1)
    data object Medium : FlagSize(SizeTokens.size20, SizeTokens.size12, SizeTokens.size1)
    data object Large : FlagSize(SizeTokens.size32, SizeTokens.size20, SizeTokens.size2)
    /**
     * Custom passes its three values unchanged to the base properties.
     */
    data class Custom(
        val customWidth: Dp,
        val customHeight: Dp,
        val customCornerRadius: Dp
    ) : FlagSize(customWidth, customHeight, customCornerRadius)
}
