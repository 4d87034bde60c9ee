package com.ibm.events.android.wimbledon.settings.ui

import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature

/**
 * Holds pending preference changes that haven't been saved yet.
 */
internal data class PendingPreferences(
    val time: PreferenceLocalTime,
    val speed: PreferenceSpeed,
    val temperature: PreferenceTemperature,
    val diagnostics: PreferenceDiagnostics
)
