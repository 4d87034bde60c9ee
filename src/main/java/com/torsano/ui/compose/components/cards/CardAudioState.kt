package com.torsano.ui.compose.components.cards

/** Whether the cards play muted. */
internal enum class CardAudioState(val serializedValue: String) {
    MUTED("muted"),
    UNMUTED("unmuted");

    /** The other state: what the mute toggle switches to. */
    fun toggled(): CardAudioState = if (this == MUTED) UNMUTED else MUTED
}
