package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Configuration for player-specific rendering and layout within a slot,
 * including avatar positioning, size, layout direction, and visual theme.
 */
data class PlayerDisplayConfig(
    val playerPosition: PlayerPosition = PlayerPosition.Left,
    val playerSize: PlayerSize = PlayerSize.X_SMALL,
    val layout: PlayerNameConfig.Layout = PlayerNameConfig.Layout.Horizontal,
    val doubles: Boolean = false,
    val spacingBetweenPlayers: Dp = SpacingTokens.spacing01,
    val nameAlignment: NameAlignment = NameAlignment.Vertical,
    val hasImage: Boolean = false,
    val theme: PlayerDetailTheme = PlayerDetailTheme.Default,
    val dataWin: Boolean = false,
    val playerType: PlayerType = PlayerType.MIN,
)
