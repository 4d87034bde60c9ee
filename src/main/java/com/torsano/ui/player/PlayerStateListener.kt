package com.torsano.ui.player

import androidx.media3.common.Player

/** Keeps [holder]'s paused flag in step with the player and tells its pause callback of each change. */
class PlayerStateListener(
    private val holder: PlayerHolder,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (holder.isPaused == !isPlaying) return
        holder.isPaused = !isPlaying
        holder.onPause.onPauseChanged(holder.isPaused)
    }
}
