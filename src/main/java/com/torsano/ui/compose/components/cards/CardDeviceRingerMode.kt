package com.torsano.ui.compose.components.cards

/** The device's ringer mode as the cards read it. */
internal enum class CardDeviceRingerMode {
    SILENT,
    VIBRATE,
    SOUND,
}
