package com.torsano.cliprefactoring.presentation.clip.utils

import android.content.Context
import android.media.AudioManager

/** The device services the clip player reads: the audio manager (stream volume). */
internal class ClipDisplayConfig(val context: Context) {
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
