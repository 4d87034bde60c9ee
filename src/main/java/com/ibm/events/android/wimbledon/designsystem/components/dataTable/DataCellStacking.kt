package com.ibm.events.android.wimbledon.designsystem.components.dataTable

/**
 * Stacking of the data elements:
 * [DataCellStacking.Horizontal] - first element is on left, second one on right side
 * [DataCellStacking.Vertical] - first element is over second
 */
enum class DataCellStacking {
    /**
     * First data cell element is on left, second one on right side
     */
    Horizontal,

    /**
     * First data cell element is over second
     */
    Vertical
}
