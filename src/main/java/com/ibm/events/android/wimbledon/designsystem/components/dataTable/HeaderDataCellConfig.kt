/*
 * Groups header cells under one shared alignment and a double-line flag; the defaults give an
 * empty, left-aligned, single-line header.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

data class HeaderDataCellConfig(
    val cellData: List<HeaderCellData> = listOf(),
    val alignment: HeaderAlignment = HeaderAlignment.Left,
    val doubleLine: Boolean = false
)
