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
) {
    /** The names the app shell reads: the playback error, the bar's spinner and whether the bar is up. */
    val error: String? get() = errorMessage
    val isLoading: Boolean get() = isBuffering
    val showNowPlayingBar: Boolean get() = isRadioActive
}
