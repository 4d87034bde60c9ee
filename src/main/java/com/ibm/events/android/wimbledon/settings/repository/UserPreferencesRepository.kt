/*
 * Declares a store for four user settings (temperature, speed, local time and diagnostics), each
 * exposed as a Flow that callers collect for its value and a suspend setter that must be called
 * from a coroutine.
 */
package com.ibm.events.android.wimbledon.settings.repository

import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature
import kotlinx.coroutines.flow.Flow

/**
 * Every preference follows the same pairing, so adding one means adding both a Flow property and a
 * setter.
 */
interface UserPreferencesRepository {
    val userPreferenceTemperatureFlow: Flow<PreferenceTemperature>
    suspend fun setPreferenceTemperature(value: PreferenceTemperature)

    val userPreferenceSpeedFlow: Flow<PreferenceSpeed>
    suspend fun setPreferenceSpeed(value: PreferenceSpeed)

    val userPreferenceLocalTimeFlow: Flow<PreferenceLocalTime>
    suspend fun setPreferenceLocalTime(value: PreferenceLocalTime)

    val userPreferenceDiagnosticsFlow: Flow<PreferenceDiagnostics>
    suspend fun setPreferenceDiagnostics(value: PreferenceDiagnostics)
}
