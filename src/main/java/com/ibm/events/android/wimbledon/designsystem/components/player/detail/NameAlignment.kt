package com.ibm.events.android.wimbledon.designsystem.components.player.detail

/**
 * Defines how the first name and last name are aligned relative to each other.
 */
enum class NameAlignment {
    /**
     * Names are displayed on the same line.
     */
    Inline,

    /**
     * Names are displayed on separate lines.
     */
    Vertical,
}
