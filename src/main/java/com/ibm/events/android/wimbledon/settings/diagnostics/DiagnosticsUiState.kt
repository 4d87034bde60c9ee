/*
 * Holds what the diagnostics dialog reads, with empty or null defaults for each field.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics

data class DiagnosticsUiState(
    val data: List<DiagnosticPanelItem> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val timestamp: String? = null
)
