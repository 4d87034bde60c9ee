package com.ibm.events.android.wimbledon.designsystem.components.tab

/**
 * Tab state variants
 */
enum class TabState {
    /**
     * Used by TabConfig when no state is given.
     */
    Default,
    Selected,
    Disabled
}
