/*
 * Holds one row cell's optional digit text, plain text, sub-text and accessibility label, all null
 * by default.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

data class RowCellData(
    val digitData: String? = null,
    val textData: String? = null,
    val subData: String? = null,
    val accessibilityLabel: String? = null
)
