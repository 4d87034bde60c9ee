/*
 * A Media3 MediaSessionService. onCreate builds the ExoPlayer and wraps it in a session, and
 * onGetSession hands that one session to each controller. onDestroy releases the player through
 * the session, then the session itself. The true flag passed with the audio attributes lets the
 * player handle audio focus.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.audio

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * Plays the app's audio (the radio) in the background: owns the player and the media session
 * that AudioPlayerHandler's controller connects to.
 */
class AudioService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(
                AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(),
                true
            )
            .build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        mediaSession?.run {
            player.release()
            release()
        }
        // After destroy, a connection gets no session rather than a released one.
        mediaSession = null
        super.onDestroy()
    }
}
