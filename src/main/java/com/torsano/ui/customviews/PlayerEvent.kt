package com.torsano.ui.customviews

/** Something a player went through that its views react to. */
sealed interface PlayerEvent

/** Playback failed. */
sealed interface PlaybackError : PlayerEvent

/** The connection failed or the stream could not be read. */
data object NetworkPlaybackError : PlaybackError

/** The server answered with an error status. */
data object BadHttpStatusPlaybackError : PlaybackError

/** Any other failure: a timeout, a bad source, a decoder. */
data object OtherPlaybackError : PlaybackError
