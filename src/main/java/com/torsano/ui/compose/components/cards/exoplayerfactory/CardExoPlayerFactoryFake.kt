/*
 * Implements the player factory by returning null for every call, ignoring the repeat mode.
 */
package com.torsano.ui.compose.components.cards.exoplayerfactory

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class CardExoPlayerFactoryFake : CardExoPlayerFactory {
    override fun getPlayer(@Player.RepeatMode repeatMode: Int): ExoPlayer? = null
}
