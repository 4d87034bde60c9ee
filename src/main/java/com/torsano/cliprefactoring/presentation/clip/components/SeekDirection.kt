package com.torsano.cliprefactoring.presentation.clip.components

/** Which way a seek moved the playback position. */
internal enum class SeekDirection {
    FORWARD,
    BACKWARD,
    NONE,
}
