/*
 * Logs media3 player callbacks under a single tag, with errors at error level and everything else
 * at debug level. It changes no state.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.audio

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

/**
 * Player listener that logs playback events.
 */
class AudioPlayerListener : Player.Listener {
    companion object {
        private const val TAG = "AudioPlayerListener"
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Timber.tag(TAG).d("onIsPlayingChanged: $isPlaying")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Maps the four Player state constants to names; any other value is logged as UNKNOWN.
        val stateStr = when (playbackState) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> "UNKNOWN"
        }
        Timber.tag(TAG).d("onPlaybackStateChanged: $stateStr")
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Logs only the title, falling back when the item or title is null; the reason is not
        // logged.
        Timber.tag(TAG).d("onMediaItemTransition: ${mediaItem?.mediaMetadata?.title ?: "Unknown Title"}")
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.tag(TAG).e(error, "onPlayerError: ${error.message}")
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // The reason is logged as its raw integer.
        Timber.tag(TAG).d("onPositionDiscontinuity: reason=$reason")
    }
}
