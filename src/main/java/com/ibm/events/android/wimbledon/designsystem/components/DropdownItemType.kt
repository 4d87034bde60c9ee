package com.ibm.events.android.wimbledon.designsystem.components

/**
 * [DropdownItemType] enum class that defines the type of properties for dropdown items.
 */
enum class DropdownItemType {
    /**
     * Declaration order sets the ordinals, so reordering changes ordinal values.
     */
    SINGLE_SELECT, // Single select.
    MULTI_SELECT, // Multi select.
}
