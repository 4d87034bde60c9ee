/*
 * Exposes four user settings as flows of enum values built from strings stored on disk, using a
 * fixed default when the stored string is missing or matches no constant. Each setter writes the
 * enum's name to disk and only then asks the sync component to sync at once. As a sync
 * contributor, it passes remote temperature, local time, speed and timestamp to the disk source,
 * and copies the settings it returns into the outgoing payload. Diagnostics is not part of that
 * exchange.
 */
package com.ibm.events.android.wimbledon.settings.repository

import com.ibm.events.android.domain.ciam.model.UserPreferences
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.ciam.sync.UserDataSyncContributor
import com.ibm.events.android.wimbledon.settings.data.UserPreferencesDiskDataSource
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature
import com.ibm.events.android.wimbledon.settings.model.SettingsValues
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Disk storage backed implementation of the [UserPreferencesRepository].
 * Reads and writes the user settings to disk. Implements [UserDataSyncContributor] to provide
 * settings sync capabilities.
 */
@Singleton
class OfflineFirstUserPreferencesRepository @Inject constructor(
    private val diskDataSource: UserPreferencesDiskDataSource,
    private val userDataSync: Lazy<UserDataSync>,
) : UserPreferencesRepository, UserDataSyncContributor {

    override val name = "preferences"

    override val userPreferenceTemperatureFlow: Flow<PreferenceTemperature> =
        diskDataSource
            .preferenceTemperatureFlow
            .map { temperature ->
                temperature?.let {
                    // valueOf throws for a name with no matching constant, so a stored value such
                    // as "K" becomes C here, while a null value becomes C through the elvis below.
                    runCatching {
                        PreferenceTemperature.valueOf(it)
                    }.getOrDefault(PreferenceTemperature.C)
                } ?: PreferenceTemperature.C
            }

    override suspend fun setPreferenceTemperature(value: PreferenceTemperature) {
        diskDataSource.setPreferenceTemperature(value.name)
        // The Lazy wrapper means UserDataSync is first obtained on the first call to any setter,
        // not when this repository is built; the sync request follows the completed disk write.
        userDataSync.get().syncNow()
    }

    override val userPreferenceLocalTimeFlow: Flow<PreferenceLocalTime> =
        diskDataSource
            .preferenceLocalTimeFlow
            .map { userPreferenceLocalTime ->
                userPreferenceLocalTime?.let {
                    // An unknown or missing stored value falls back to LOCAL.
                    runCatching {
                        PreferenceLocalTime.valueOf(it)
                    }.getOrDefault(PreferenceLocalTime.LOCAL)
                } ?: PreferenceLocalTime.LOCAL
            }

    override suspend fun setPreferenceLocalTime(value: PreferenceLocalTime) {
        diskDataSource.setPreferenceLocalTime(value.name)
        userDataSync.get().syncNow()
    }

    override val userPreferenceSpeedFlow: Flow<PreferenceSpeed> =
        diskDataSource
            .preferenceSpeedFlow
            .map { userPreferenceSpeed ->
                userPreferenceSpeed?.let {
                    // An unknown or missing stored value falls back to MPH.
                    runCatching {
                        PreferenceSpeed.valueOf(it)
                    }.getOrDefault(PreferenceSpeed.MPH)
                } ?: PreferenceSpeed.MPH
            }

    override suspend fun setPreferenceSpeed(value: PreferenceSpeed) {
        diskDataSource.setPreferenceSpeed(value.name)
        userDataSync.get().syncNow()
    }

    override val userPreferenceDiagnosticsFlow: Flow<PreferenceDiagnostics> =
        diskDataSource
            .preferenceDiagnosticsFlow
            .map { userPreferenceDiagnostics ->
                userPreferenceDiagnostics?.let {
                    // An unknown or missing stored value falls back to OFF.
                    runCatching {
                        PreferenceDiagnostics.valueOf(it)
                    }.getOrDefault(PreferenceDiagnostics.OFF)
                } ?: PreferenceDiagnostics.OFF
            }

    override suspend fun setPreferenceDiagnostics(value: PreferenceDiagnostics) {
        diskDataSource.setPreferenceDiagnostics(value.name)
        userDataSync.get().syncNow()
    }

    override suspend fun contribute(
        remotePreferences: UserPreferences?,
        remoteTimestamp: Long?,
        updatePayload: UserPreferences,
    ): Boolean {
        // With null remote preferences every field is null, and the timestamp may be null too; the
        // disk source gets these as they are.
        val inputSettings = SettingsValues(
            temperature = remotePreferences?.temperature,
            localTime = remotePreferences?.localTime,
            speed = remotePreferences?.speed,
            lastUpdateTimestamp = remoteTimestamp,
        )

        // The disk source decides between the local and the remote values; a null result means
        // nothing is to be written into the payload.
        val updatedSettings = diskDataSource.getOrApplyRemoteUpdate(inputSettings)

        // A non-null result is copied into the caller's payload and reported as true, while null
        // leaves the payload untouched and reports false.
        updatedSettings?.let {
            updatePayload.temperature = it.temperature
            updatePayload.localTime = it.localTime
            updatePayload.speed = it.speed
            return true
        }
        return false
    }
}
