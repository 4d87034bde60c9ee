package com.torsano.domain.audio

/** The kind of player a mute state belongs to. */
enum class MuteContext {
    CLIPS,
    STORIES,
}
