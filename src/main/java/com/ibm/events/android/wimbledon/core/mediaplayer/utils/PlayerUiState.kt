/*
 * Immutable snapshot of a player's position, duration and playing state.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.utils

data class PlayerUiState(
    val position: Long,
    val duration: Long,
    val isPlaying: Boolean
)
