/*
 * Two-valued enum for the diagnostics preference: ON has ordinal 0, OFF ordinal 1.
 */
package com.ibm.events.android.wimbledon.settings.model

enum class PreferenceDiagnostics {
    ON, OFF
}
