package com.ibm.events.android.wimbledon.designsystem.components.button

/**
 * Defines the visual style variant for a button.
 *
 * This enum is used to differentiate between primary, secondary, and tertiary buttons.
 */
enum class ButtonStyle {
    /**
     * Declaration order sets each ordinal; reordering changes any ordinal-based ordering.
     */
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
