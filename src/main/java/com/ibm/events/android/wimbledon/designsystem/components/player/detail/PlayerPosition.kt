package com.ibm.events.android.wimbledon.designsystem.components.player.detail

/**
 * Determines where the player is positioned within its slot.
 */
enum class PlayerPosition {
    /**
     * Selects which avatar edge the flag aligns to in SinglePlayerAvatarPositionLink.
     */
    Left, Right,
}
