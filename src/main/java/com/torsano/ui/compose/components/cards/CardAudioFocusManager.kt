package com.torsano.ui.compose.components.cards

import android.content.Context
import android.media.AudioManager

/** Reads the device's ringer mode and media volume, which the cards' audio starts from. */
internal class CardAudioFocusManager(private val context: Context) {
    private val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getDeviceRingerMode(): CardDeviceRingerMode = audioManager.ringerMode.toCardDeviceRingerMode()

    fun getMediaStreamVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
}
