package com.ibm.events.android.wimbledon.designsystem.components.button

/**
 * Represents the different interactive states of a button.
 */
enum class ButtonState {
    /**
     * Declaration order sets each constant's ordinal; reordering changes ordinal-based
     * comparisons.
     */
    DEFAULT,
    ACTIVE,
    LOADING,
    DISABLED
}
