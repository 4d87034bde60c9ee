/*
 * Holds the preferences screen state, with four selected values defaulting to local time, mph,
 * Celsius and diagnostics off, plus flags and messages for loading and saving.
 */
package com.ibm.events.android.wimbledon.settings.ui

import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature

/**
 * As a data class it is updated with copy, so fields that are not changed keep their values; both
 * messages are null when there is nothing to show.
 */
data class AppPreferencesUiState(
    val selectedTime: PreferenceLocalTime = PreferenceLocalTime.LOCAL,
    val selectedStatistics: PreferenceSpeed = PreferenceSpeed.MPH,
    val selectedTemperature: PreferenceTemperature = PreferenceTemperature.C,
    val showDiagnostics: PreferenceDiagnostics = PreferenceDiagnostics.OFF,
    val isLoading: Boolean = false,
    val showDiagnosticsPreference: Boolean = false,
    val hasUnsavedChanges: Boolean = false,
    val saveState: PreferencesSaveState = PreferencesSaveState.Idle,
    val successMessage: String? = null,
    val errorMessage: String? = null,
)
