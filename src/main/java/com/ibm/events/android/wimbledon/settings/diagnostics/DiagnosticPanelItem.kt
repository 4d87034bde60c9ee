/*
 * Diagnostics panel blocks are either a titled list of label-value items or a titled table of
 * header names and rows.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics

sealed class DiagnosticPanelItem {
    data class DebugSection(
        val title: String,
        val items: List<DebugItem>
    ) : DiagnosticPanelItem()

    data class DataTable(
        val title: String,
        val headers: List<String>,
        val rows: List<DebugDataTableRow>
    ) : DiagnosticPanelItem()
}
