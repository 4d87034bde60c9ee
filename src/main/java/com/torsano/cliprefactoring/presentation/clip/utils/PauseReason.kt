package com.torsano.cliprefactoring.presentation.clip.utils

/** Why a clip's player stands paused: nothing, or the user paused it. */
enum class PauseReason {
    NONE,
    USER_INTERACTION,
}
