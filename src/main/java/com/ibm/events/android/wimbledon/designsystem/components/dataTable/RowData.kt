/*
 * Pairs a required row label with its list of Cell entries.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

data class RowData(
    val label: String,
    val cells: List<Cell>
)
