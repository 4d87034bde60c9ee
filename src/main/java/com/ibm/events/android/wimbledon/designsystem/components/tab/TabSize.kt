package com.ibm.events.android.wimbledon.designsystem.components.tab

/**
 * Tab size variants
 */
enum class TabSize {
    Small,
    /**
     * Used by TabConfig when no size is given.
     */
    Medium,
    Large
}
