package com.ibm.events.android.wimbledon.designsystem.components.tab

/**
 * Tab theme variants
 */
enum class TabTheme {
    /**
     * Used by TabConfig when no theme is given.
     */
    Default,
    Inverse
}
