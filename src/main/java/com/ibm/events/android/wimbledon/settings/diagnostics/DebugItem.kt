package com.ibm.events.android.wimbledon.settings.diagnostics

/**
 * Syntax highlighting is off unless the caller sets syntaxHighlight explicitly.
 */
data class DebugItem(
    val label: String,
    val value: String,
    val syntaxHighlight: Boolean = false
)
