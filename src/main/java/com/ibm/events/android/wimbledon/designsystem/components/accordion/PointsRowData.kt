/*
 * One points row, pairing tag text with body text; neither may be null.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

data class PointsRowData(
    val tagText: String,
    val bodyText: String
)
