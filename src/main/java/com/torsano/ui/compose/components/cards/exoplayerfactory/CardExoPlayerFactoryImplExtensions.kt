/*
 * Attaches a single Player.Listener to an ExoPlayer and turns Media3 callbacks into
 * caller-supplied lambdas, each defaulting to a no-op. Error codes are folded into three
 * PlaybackError kinds. Two separate focus signals both lead to onAudioFocusLost. Repeat
 * transitions and buffering changes are reported separately. Each call registers another listener,
 * so calling it twice delivers every event twice.
 */
@file:JvmName("CardExoPlayerFactoryImplKt")

package com.torsano.ui.compose.components.cards.exoplayerfactory

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.ui.customviews.BadHttpStatusPlaybackError
import com.torsano.ui.customviews.NetworkPlaybackError
import com.torsano.ui.customviews.OtherPlaybackError
import com.torsano.ui.customviews.PlaybackError

internal fun ExoPlayer.doOnEvent(
    onIsPlayingChanged: (Boolean) -> Unit = {},
    onPlaybackError: (PlaybackError) -> Unit = {},
    onAudioFocusLost: () -> Unit = {},
    onPlayLoop: () -> Unit = {},
    onBufferingStateChanged: (Boolean) -> Unit = {}
) {
    this.addListener(
        object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                onIsPlayingChanged(isPlaying)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // An unspecified I/O error and a failed connection both count as network errors. A
                // bad HTTP status such as a 404 becomes BadHttpStatusPlaybackError, and a parsing
                // error falls to OtherPlaybackError.
                val playbackError =
                    when (error.errorCode) {
                        PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
                        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ->
                            NetworkPlaybackError
                        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS ->
                            BadHttpStatusPlaybackError
                        else ->
                            // timeouts, source errors and any other failure
                            OtherPlaybackError
                    }
                onPlaybackError(playbackError)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                // Reacts only when playWhenReady changed because audio focus was lost, not when
                // play or pause was requested.
                val isFocusLost =
                    reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS
                if (isFocusLost) {
                    onAudioFocusLost()
                }
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                // A repeat transition happens each time a repeating player wraps back to an item,
                // so onPlayLoop fires once per completed loop while seeks and playlist changes are
                // filtered out.
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                    onPlayLoop()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // READY reports false and BUFFERING reports true. IDLE and ENDED report nothing,
                // so the caller keeps the last buffering value.
                when (playbackState) {
                    Player.STATE_READY -> onBufferingStateChanged(false)
                    Player.STATE_BUFFERING -> onBufferingStateChanged(true)
                    Player.STATE_IDLE -> return
                    Player.STATE_ENDED ->
                        return
                }
            }

            override fun onPlaybackSuppressionReasonChanged(
                @Player.PlaybackSuppressionReason playbackSuppressionReason: Int
            ) {
                super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
                // A transient focus loss suppresses playback while playWhenReady stays true, so it
                // arrives here rather than in onPlayWhenReadyChanged.
                val isFocusLost =
                    playbackSuppressionReason ==
                        Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS
                if (isFocusLost) {
                    onAudioFocusLost()
                }
            }
        }
    )}
