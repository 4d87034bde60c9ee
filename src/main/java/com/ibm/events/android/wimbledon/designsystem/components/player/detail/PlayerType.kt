package com.ibm.events.android.wimbledon.designsystem.components.player.detail

/**
 * Player display variant: [MIN] or [MAX].
 */
enum class PlayerType {
    /**
     * MIN is the default used by PlayerDisplayConfig.
     */
    MIN, MAX,
}
