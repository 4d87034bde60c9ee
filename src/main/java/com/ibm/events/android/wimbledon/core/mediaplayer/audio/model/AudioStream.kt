package com.ibm.events.android.wimbledon.core.mediaplayer.audio.model

/**
 * A radio stream handed to the player: title and subtitle for its metadata, the stream URL, and
 * whether the stream is live.
 */
data class AudioStream(
    val title: String,
    val subtitle: String?,
    val url: String?,
    val isLive: Boolean = true,
)
