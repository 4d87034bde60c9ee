package com.ibm.events.android.wimbledon.designsystem.components.player.detail

/**
 * Defines the supported size variants for player rendering.
 */
enum class PlayerSize {
    /**
     * Listed from smallest to largest, with X_SMALL as PlayerDisplayConfig's default.
     */
    X_SMALL, SMALL, MEDIUM, LARGE, X_LARGE
}
