package com.torsano.ui.compose.components.cards.exoplayerfactory

import com.getstoryteller.media3.common.Player
import com.getstoryteller.media3.exoplayer.ExoPlayer

/**
 * Never builds a player, so callers get null on every call.
 */
internal class CardExoPlayerFactoryFake : CardExoPlayerFactory {
    override fun getPlayer(@Player.RepeatMode repeatMode: Int): ExoPlayer? = null
}
