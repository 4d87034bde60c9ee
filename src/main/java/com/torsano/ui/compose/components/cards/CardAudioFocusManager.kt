/*
 * Wraps the platform AudioManager for card playback: it reads the ringer mode and the music-stream
 * volume, and it requests and gives up media audio focus. focusRequest holds at most one focus
 * request at a time. requestAudioFocus stores the request only when the system grants it, and
 * abandonAudioFocus or a loss callback clears it, so the next request builds a new one. Each loss
 * is sent to collectors through a shared flow.
 */
package com.torsano.ui.compose.components.cards

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Reads the device's ringer mode and media volume, which the cards' audio starts from, and holds
 * audio focus while a card plays with sound; [audioFocusLosses] tells of each loss of it.
 */
internal class CardAudioFocusManager(private val context: Context) {
    /**
     * Fetched from the context each time it is read, not cached.
     */
    private val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails in the focus
     * callback; with no subscriber at that moment, the loss event is simply not kept.
     */
    private val losses = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val audioFocusLosses: SharedFlow<Unit> = losses.asSharedFlow()

    private var focusRequest: AudioFocusRequest? = null

    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Clearing on a permanent or transient loss makes the next requestAudioFocus ask the
            // system again, instead of returning true for focus no longer held; a duckable loss
            // and focus gains change nothing here.
            focusRequest = null
            losses.tryEmit(Unit)
        }
    }

    fun getDeviceRingerMode(): CardDeviceRingerMode = audioManager.ringerMode.toCardDeviceRingerMode()

    fun getMediaStreamVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /** True when focus is held, already or now granted. */
    fun requestAudioFocus(): Boolean {
        // Repeated calls while focus is held return true without sending another request.
        if (focusRequest != null) return true
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build(),
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
        val granted = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (granted) focusRequest = request
        return granted
    }

    fun abandonAudioFocus() {
        // With no held request there is nothing to give up, so a second call, or a call after a
        // loss, does nothing.
        val request = focusRequest ?: return
        audioManager.abandonAudioFocusRequest(request)
        focusRequest = null
    }
}
