package com.torsano.ui.player

import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.delay

/**
 * Prepares the player with the given media after a delay of 5 seconds.
 */
class DelayedPlayerStart(
    private val owner: PlayerConfig,
    private val player: ExoPlayer,
    private val mediaId: String,
) {
    suspend fun start() {
        // Suspends, so cancelling the caller within five seconds skips preparation.
        delay(5_000)
        owner.preparePlayer(player, mediaId, true)
    }
}
