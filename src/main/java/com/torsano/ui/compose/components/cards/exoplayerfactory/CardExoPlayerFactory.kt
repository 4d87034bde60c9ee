package com.torsano.ui.compose.components.cards.exoplayerfactory

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Factory for the creation of an [ExoPlayer] */
interface CardExoPlayerFactory {
    /**
     * Provides an exoplayer with the appropriate audio configuration and the given repeat mode
     */
    fun getPlayer(
        @Player.RepeatMode repeatMode: Int = Player.REPEAT_MODE_ONE
    ): ExoPlayer?
}
