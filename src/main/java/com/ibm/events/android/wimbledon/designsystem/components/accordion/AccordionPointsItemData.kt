/*
 * Groups a points item's title, its tag-and-body rows and an optional status.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

data class AccordionPointsItemData(
    val title: String,
    val bodyRows: List<PointsRowData>,
    val status: String? = null
)
