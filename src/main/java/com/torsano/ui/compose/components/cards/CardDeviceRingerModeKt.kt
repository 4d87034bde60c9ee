/*
 * Maps integer ringer codes to CardDeviceRingerMode and decides which modes count as silent.
 */
package com.torsano.ui.compose.components.cards

/**
 * Whether the mode is silent (vibrate or silent).
 */
internal fun CardDeviceRingerMode.isSilentMode(): Boolean =
    this == CardDeviceRingerMode.VIBRATE || this == CardDeviceRingerMode.SILENT

/**
 * Any value other than 0 or 1, such as 2 or -1, becomes SOUND.
 */
internal fun Int.toCardDeviceRingerMode(): CardDeviceRingerMode =
    when (this) {
        0 -> CardDeviceRingerMode.SILENT
        1 -> CardDeviceRingerMode.VIBRATE
        else -> CardDeviceRingerMode.SOUND
    }
