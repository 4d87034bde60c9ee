package com.torsano.ui.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer

/** What a player is built with: the context and the data source factory its media loads through. */
class PlayerConfig(
    val context: Context,
    val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context),
) {
    /** Sets [mediaId] (the media's uri) as the player's item and prepares it. */
    fun preparePlayer(player: ExoPlayer, mediaId: String, playWhenReady: Boolean) {
        player.setMediaItem(MediaItem.Builder().setMediaId(mediaId).setUri(mediaId).build())
        player.playWhenReady = playWhenReady
        player.prepare()
    }
}
