/*
 * Describes one navigation tile: the title and drawable icon must be given, while the link icon,
 * size and colors default to design-system tokens.
 */
package com.ibm.events.android.wimbledon.pal.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

data class NavigationTileData(
    val title: String,
    @DrawableRes val icon: Int,
    @DrawableRes val linkIcon: Int = IconsLibrary.arrowRight,
    val width: Dp = SizeTokens.size140,
    val height: Dp = SizeTokens.size98,
    val titleColor: Color = AppColorTokens.TextColor.primary,
    val iconTint: Color = AppColorTokens.Icon.interactive1
)
