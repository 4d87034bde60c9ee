package com.ibm.events.android.wimbledon.settings.diagnostics

/**
 * Tap-to-copy is off unless the caller sets shouldTapToCopy explicitly.
 */
data class DebugItem(
    val label: String,
    val value: String,
    val shouldTapToCopy: Boolean = false
)
