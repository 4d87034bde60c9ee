package com.torsano.ui.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player of one clip: an ExoPlayer built on first use with the clip's media set, released
 * when the clip's screen goes. [listener] hears its state and play/pause changes.
 */
class VideoPlayer(
    private val context: Context,
    private val url: String,
    private val listener: Player.Listener,
) {
    private var player: ExoPlayer? = null

    /** The ExoPlayer, built and prepared with the clip's media on first use. */
    val exoPlayer: ExoPlayer
        get() = player ?: ExoPlayer.Builder(context).build().also {
            player = it
            it.addListener(listener)
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
        }

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    val currentPositionMs: Long
        get() = player?.currentPosition ?: 0L

    val durationMs: Long
        get() = player?.duration?.takeIf { it > 0 } ?: 0L

    fun play() = exoPlayer.play()

    fun pause() {
        player?.pause()
    }

    fun seekTo(positionMs: Long) = exoPlayer.seekTo(positionMs)

    fun setMuted(muted: Boolean) {
        exoPlayer.volume = if (muted) 0f else 1f
    }

    fun release() {
        player?.let {
            it.removeListener(listener)
            it.release()
        }
        player = null
    }
}
