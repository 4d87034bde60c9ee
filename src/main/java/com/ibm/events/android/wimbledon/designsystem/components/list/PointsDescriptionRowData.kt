/*
 * Holds the two strings one row shows: the pill's tag text and the body text.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

data class PointsDescriptionRowData(
    val tagText: String,
    val bodyText: String
)
