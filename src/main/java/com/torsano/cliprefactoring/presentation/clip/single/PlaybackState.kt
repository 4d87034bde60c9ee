package com.torsano.cliprefactoring.presentation.clip.single

/** What the player of an ad clip last reported: playing, paused, or playing again after a pause. */
enum class PlaybackState {
    PLAYING,
    PAUSED,
    RESUMED,
}
