package com.torsano.domain.entities

/** How the player was opened: over a list, on one story, or on a clip; [mode] is its value in intents and analytics. */
enum class PlaybackMode(val mode: String) {
    LIST("list"),
    SINGLE("singleStory"),
    CLIP("clip");

    companion object {
        /** The mode whose [mode] is [value]; an unknown value is a list. */
        fun fromString(value: String): PlaybackMode = entries.firstOrNull { it.mode == value } ?: LIST
    }
}
