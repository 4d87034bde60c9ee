package com.ibm.events.android.wimbledon.designsystem.components.dataTable

/**
 * Position for border
 */
enum class BorderPosition {
    /**
     * Top cell
     */
    Top,

    /**
     * Bottom cell
     */
    Bottom
}
