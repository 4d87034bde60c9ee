package com.ibm.events.android.wimbledon.settings.diagnostics

/**
 * The defaults describe an idle, empty screen: no items, not loading, no error.
 */
data class DiagnosticsUiState(
    val items: List<DiagnosticPanelItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val timestamp: String? = null
)
