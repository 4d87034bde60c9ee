package com.torsano.compat

import android.media.AudioFocusRequest
import android.os.Build
import androidx.annotation.RequiresApi

object AudioFocusRequestBuilderFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(focusGain: Int): AudioFocusRequest.Builder = AudioFocusRequest.Builder(focusGain)
}
