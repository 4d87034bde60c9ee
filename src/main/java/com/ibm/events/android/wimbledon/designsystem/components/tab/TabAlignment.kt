package com.ibm.events.android.wimbledon.designsystem.components.tab

/**
 * Tab alignment variants
 */
enum class TabAlignment {
    Left,
    /**
     * Used by TabConfig when no alignment is given.
     */
    Center
}
