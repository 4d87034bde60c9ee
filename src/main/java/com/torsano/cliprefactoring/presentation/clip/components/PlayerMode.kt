package com.torsano.cliprefactoring.presentation.clip.components

/** How the clip's progress bar shows: thin while playing, thicker when paused, thickest while scrubbed. */
enum class PlayerMode {
    MINIMIZED,
    EXPANDED,
    ACTIVE,
}
