package com.ibm.events.android.wimbledon.core.mediaplayer.audio.model

/** What the audio player shows: the item, its playback state and the radio bar flags. */
data class AudioUiState(
    val mediaId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val isPlaying: Boolean = false,
    val isBuffering: Boolean = false,
    val errorMessage: String? = null,
    val isRadioActive: Boolean = false,
    val isNowPlayingBarSuppressed: Boolean = false
)
