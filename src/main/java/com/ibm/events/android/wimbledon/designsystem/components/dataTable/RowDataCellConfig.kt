/*
 * Wraps one row cell's content with display options; only cellData is required, and the rest
 * default to left, horizontal, unhighlighted, Number type and sub-data shown.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

/**
 * Alignment reuses HeaderAlignment, so rows and headers draw on the same three placements.
 */
data class RowDataCellConfig(
    val cellData: RowCellData,
    val alignment: HeaderAlignment = HeaderAlignment.Left,
    val stacking: DataCellStacking = DataCellStacking.Horizontal,
    val showHighlight: Boolean = false,
    val cellType: DataCellType = DataCellType.Number,
    val showSubData: Boolean = true
)
