/*
 * A single row of the diagnostics data table, with every value already formatted as text.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics

data class DebugDataTableRow(
    val name: String,
    val subscription: String,
    val cache: String,
    val refresh: String,
    val updatedTime: String,
    val operation: String
)
