/*
 * Builds a new ExoPlayer on every getPlayer call. Media is read through the supplied cache data
 * source factory, and the lazily built media source, renderer and audio objects are shared by all
 * players. Each player starts muted, with the requested repeat mode and no audio focus handling.
 */
package com.torsano.ui.compose.components.cards.exoplayerfactory

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

@SuppressLint("UnsafeOptInUsageError")
internal class CardExoPlayerFactoryImpl(
    private val context: Context,
    private val playbackDataSource: CacheDataSource.Factory
) : CardExoPlayerFactory {

    /**
     * Each lazy value is created on first use and then reused by every player this instance
     * builds.
     */
    private val dataSourceFactory by lazy {
        DefaultMediaSourceFactory(context)
            .setDataSourceFactory(playbackDataSource)
    }

    /**
     * Decoder fallback lets the player try another decoder when the first one fails to initialise.
     */
    private val renderFactory by lazy {
        DefaultRenderersFactory(context).setEnableDecoderFallback(true)
    }

    private val audioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
    }

    override fun getPlayer(
        @Player.RepeatMode repeatMode: Int
    ): ExoPlayer {
        val exoPlayer =
            ExoPlayer.Builder(context)
                .setRenderersFactory(renderFactory)
                .setMediaSourceFactory(dataSourceFactory)
                .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                .build()
        exoPlayer.repeatMode = repeatMode
        // Passing false means the player neither requests audio focus nor pauses when focus
        // changes.
        exoPlayer.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ false)

        exoPlayer.volume = 0f
        return exoPlayer
    }
}
