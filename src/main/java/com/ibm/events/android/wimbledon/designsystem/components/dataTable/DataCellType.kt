package com.ibm.events.android.wimbledon.designsystem.components.dataTable

/**
 * Represents the style of a second data element:
 * [DataCellType.Number] - Number style
 * [DataCellType.Text] - Text style
 */
enum class DataCellType {
    /**
     * Number style
     */
    Number,

    /**
     * Text style
     */
    Text
}
