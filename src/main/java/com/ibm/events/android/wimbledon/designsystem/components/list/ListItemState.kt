package com.ibm.events.android.wimbledon.designsystem.components.list

/**
 * Defines the possible states for a ListItem, affecting its visual appearance and behavior.
 */
enum class ListItemState {
    /**
     * ListItemStateUtil treats LOADING like DEFAULT for every colour.
     */
    DEFAULT,
    DISABLED,
    LOADING,
    SELECTED
}
