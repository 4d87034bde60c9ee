/*
 * Holds one top-bar action: icon id, accessibility text, button theme, trailing padding (default
 * SizeTokens.size12) and the click callback.
 */
package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

data class TopBarActionItem(
    val icon: Int,
    val contentDescription: String,
    val theme: UtilityButtonTheme,
    val paddingEnd: Dp = SizeTokens.size12,
    val onClick: () -> Unit,
)
