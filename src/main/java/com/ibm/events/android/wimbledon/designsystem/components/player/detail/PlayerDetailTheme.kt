package com.ibm.events.android.wimbledon.designsystem.components.player.detail

/**
 * Defines the visual theme for the player detail card.
 */
enum class PlayerDetailTheme {
    /**
     * Default theme.
     */
    Default,
    /**
     * Inverse theme.
     */
    Inverse,
    /**
     * Standard theme.
     */
    Standard,
}
