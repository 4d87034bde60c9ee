/*
 * Stores the user's temperature, local-time and speed choices plus a diagnostics string in one
 * Preferences DataStore, along with a single last-update timestamp that all of them share. Reads
 * go out through four flows, one per string key. Each setter writes one value and stamps the
 * shared timestamp with the current time in the same edit. getOrApplyRemoteUpdate reconciles a
 * remote SettingsValues against the stored values field by field: a differing remote value is
 * saved locally only when the remote timestamp is newer, and otherwise the local value is
 * collected into a SettingsValues for the caller to push back. Storage errors are logged rather
 * than thrown.
 */
package com.ibm.events.android.wimbledon.settings.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ibm.events.android.core.utils.safeData
import com.ibm.events.android.wimbledon.settings.model.SettingsValues
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import timber.log.Timber

/**
 * Hilt keeps one instance for the application, so every caller shares this DataStore and the same
 * flows.
 */
@Singleton
class UserPreferencesDiskDataSource @Inject constructor(
    @ApplicationContext val appContext: Context
) {

    /**
     * Every read and write below goes through this store, so all five keys live together in the
     * file named "user_preferences".
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

    /**
     * Starting at 0 means any positive remote timestamp beats a device that has never saved a
     * setting; for example, remote 5 > 0, so remote values are applied.
     */
    private var defaultTimestamp = 0L
    /**
     * These fallbacks are used only during reconciliation when a key is missing; the flows emit
     * null for a missing key instead.
     */
    private val defaultTemperature = "F"
    private val defaultLocalTime = "GMT"
    private val defaultSpeed = "MPH"


    /**
     * Setting keys are strings; the diagnostics key is written by its setter but is never compared
     * during reconciliation.
     */
    private val PREFERENCE_TEMPERATURE_KEY = stringPreferencesKey("preference_temperature_key")
    private val PREFERENCE_LOCAL_TIME_KEY = stringPreferencesKey("preference_local_time_key")
    private val PREFERENCE_SPEED_KEY = stringPreferencesKey("preference_speed_key")
    private val PREFERENCE_DIAGNOSTICS_KEY = stringPreferencesKey("preference_diagnostics_key")
    /**
     * One timestamp for all settings, so changing any setting, diagnostics included, advances the
     * time that every remote field is compared against.
     */
    private val PREFERENCE_LATEST_UPDATE_TIMESTAMP =
        longPreferencesKey("preference_latest_update_timestamp")

    /**
     * DataStore emits the whole Preferences on every change to any key; map plus
     * distinctUntilChanged lets collectors see only changes to this key. The value is null until
     * first written.
     */
    val preferenceTemperatureFlow: Flow<String?> =
        appContext.dataStore.safeData.map { preferences ->
            preferences[PREFERENCE_TEMPERATURE_KEY]
        }.distinctUntilChanged()
    val preferenceLocalTimeFlow: Flow<String?> =
        appContext.dataStore.safeData.map { preferences ->
            preferences[PREFERENCE_LOCAL_TIME_KEY]
        }.distinctUntilChanged()
    val preferenceSpeedFlow: Flow<String?> =
        appContext.dataStore.safeData.map { preferences ->
            preferences[PREFERENCE_SPEED_KEY]
        }.distinctUntilChanged()
    /**
     * Same pattern for diagnostics, which has no default and stays null until
     * setPreferenceDiagnostics runs.
     */
    val preferenceDiagnosticsFlow: Flow<String?> =
        appContext.dataStore.safeData.map { preferences ->
            preferences[PREFERENCE_DIAGNOSTICS_KEY]
        }.distinctUntilChanged()

    // Applies newer remote values locally; returns the values to push back to remote, or null if none.
    suspend fun getOrApplyRemoteUpdate(remote: SettingsValues): SettingsValues? {
        // This is captured and mutated inside the edit lambda; it stays null unless at least one
        // field must be sent back to remote.
        var updatedRemote: SettingsValues? = null

        try {
            // edit is one atomic read-modify-write. If the write fails after this block ran,
            // nothing is persisted, and updatedRemote is cleared in the handlers below.
            appContext.dataStore.edit { preferences ->
                val timestamp: Long = preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] ?: defaultTimestamp
                // A missing local value compares as its default, so a remote "F" against an empty
                // store counts as equal and nothing is written.
                val localTemperature: String = preferences[PREFERENCE_TEMPERATURE_KEY] ?: defaultTemperature
                val localTime: String = preferences[PREFERENCE_LOCAL_TIME_KEY] ?: defaultLocalTime
                val localSpeed: String = preferences[PREFERENCE_SPEED_KEY] ?: defaultSpeed

                // A null or blank remote field is always filled from local, whatever the
                // timestamps say.
                if (!remote.temperature.isNullOrBlank()) {
                    if (localTemperature != remote.temperature) {
                        // Comparisons use the timestamp read at the start of the edit, even after
                        // an earlier field has stored a newer one, so all three fields are judged
                        // against the same value. The test is strict: equal timestamps keep local.
                        if (remote.lastUpdateTimestamp != null && remote.lastUpdateTimestamp!! > timestamp) {
                            // Example: local timestamp 100, remote 150, local "F", remote "C": "C"
                            // and 150 are saved and nothing is queued for this field.
                            preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = remote.lastUpdateTimestamp!!
                            preferences[PREFERENCE_TEMPERATURE_KEY] = remote.temperature!!
                            Timber.d("sync [getOrApplyRemoteUpdate] Temperature remote timestamp is newer. Updating local to ${remote.temperature}.")
                        } else {
                            // Created once, from the remote values and the timestamp as read at
                            // the start of the edit. Each field overwrites its own slot wherever
                            // local is kept, so fields that remote won keep the remote value.
                            updatedRemote = updatedRemote ?: SettingsValues(remote.temperature ?: localTemperature, remote.localTime ?: localTime, remote.speed ?: localSpeed, timestamp)
                            // Example: local timestamp 200, remote 150: the stored value is kept
                            // and overwrites remote's temperature in the returned object.
                            updatedRemote?.temperature = localTemperature
                            Timber.d("sync [getOrApplyRemoteUpdate] Temperature local timestamp is newer. Updating remote to $localTemperature.")
                        }
                    } else {
                        Timber.d("sync [getOrApplyRemoteUpdate] No local temperature update needed")
                    }
                } else {
                    // If remote's value is blank rather than null, the constructor copies the
                    // blank value, and the next line replaces it with local.
                    updatedRemote = updatedRemote ?: SettingsValues(remote.temperature ?: localTemperature, remote.localTime ?: localTime, remote.speed ?: localSpeed, timestamp)
                    updatedRemote?.temperature = localTemperature
                    Timber.d("sync [getOrApplyRemoteUpdate] Temperature remote is null. Updating remote to $localTemperature.")
                }

                // Local time follows the same three cases as temperature.
                if (!remote.localTime.isNullOrBlank()) {
                    if (localTime != remote.localTime) {
                        if (remote.lastUpdateTimestamp != null && remote.lastUpdateTimestamp!! > timestamp) {
                            preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = remote.lastUpdateTimestamp!!
                            preferences[PREFERENCE_LOCAL_TIME_KEY] = remote.localTime!!
                            Timber.d("sync [getOrApplyRemoteUpdate] LocalTime remote timestamp is newer. Updating local to ${remote.localTime}.")
                        } else {
                            updatedRemote = updatedRemote ?: SettingsValues(remote.temperature ?: localTemperature, remote.localTime ?: localTime, remote.speed ?: localSpeed, timestamp)
                            updatedRemote?.localTime = localTime
                            Timber.d("sync [getOrApplyRemoteUpdate] LocalTime local timestamp is newer. Updating remote to $localTime.")
                        }
                    } else {
                        Timber.d("sync [getOrApplyRemoteUpdate] No local localTime update needed")
                    }
                } else {
                    updatedRemote = updatedRemote ?: SettingsValues(remote.temperature ?: localTemperature, remote.localTime ?: localTime, remote.speed ?: localSpeed, timestamp)
                    updatedRemote?.localTime = localTime
                    Timber.d("sync [getOrApplyRemoteUpdate] LocalTime remote is null. Updating remote to $localTime.")
                }

                // Speed is the last field checked; by this point updatedRemote may already exist
                // from the earlier fields.
                if (!remote.speed.isNullOrBlank()) {
                    if (localSpeed != remote.speed) {
                        if (remote.lastUpdateTimestamp != null && remote.lastUpdateTimestamp!! > timestamp) {
                            preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = remote.lastUpdateTimestamp!!
                            preferences[PREFERENCE_SPEED_KEY] = remote.speed!!
                            Timber.d("sync [getOrApplyRemoteUpdate] Speed remote timestamp is newer. Updating local to ${remote.speed}.")
                        } else {
                            updatedRemote = updatedRemote ?: SettingsValues(remote.temperature ?: localTemperature, remote.localTime ?: localTime, remote.speed ?: localSpeed, timestamp)
                            updatedRemote?.speed = localSpeed
                            Timber.d("sync [getOrApplyRemoteUpdate] Speed local timestamp is newer. Updating remote to $localSpeed.")
                        }
                    } else {
                        Timber.d("sync [getOrApplyRemoteUpdate] No local speed update needed")
                    }
                } else {
                    updatedRemote = updatedRemote ?: SettingsValues(remote.temperature ?: localTemperature, remote.localTime ?: localTime, remote.speed ?: localSpeed, timestamp)
                    updatedRemote?.speed = localSpeed
                    Timber.d("sync [getOrApplyRemoteUpdate] Speed remote is null. Updating remote to $localSpeed.")
                }
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
            // The lambda may have filled updatedRemote before the write failed, so clearing it
            // here keeps the caller from pushing values that were never saved.
            updatedRemote = null
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
            updatedRemote = null
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate. This catch must stay before the
            // generic Exception handler, because CancellationException is itself an Exception and
            // would otherwise be swallowed there.
            throw e
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
            updatedRemote = null
        }

        // Null means remote needs nothing from this device (every field was either equal or
        // applied locally), or the edit failed.
        return updatedRemote
    }

    /**
     * Value and timestamp are written in one edit, so both are saved together or neither is.
     * Failures are only logged, so the caller cannot tell whether the write succeeded.
     */
    suspend fun setPreferenceDiagnostics(value: String) {
        try {
            appContext.dataStore.edit { preferences ->
                preferences[PREFERENCE_DIAGNOSTICS_KEY] = value
                // Writing the current time in milliseconds makes this local change beat any remote
                // update whose timestamp is older.
                preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = Date().time
            }
        } catch(e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }
    /**
     * Same write-and-stamp pattern as the diagnostics setter; the new timestamp also affects how
     * the temperature and speed fields reconcile.
     */
    suspend fun setPreferenceLocalTime(value: String) {
        try {
            appContext.dataStore.edit { preferences ->
                preferences[PREFERENCE_LOCAL_TIME_KEY] = value
                preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = Date().time
            }
        } catch(e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * Same write-and-stamp pattern; the stored speed becomes the local value that reconciliation
     * compares against.
     */
    suspend fun setPreferenceSpeed(value: String) {
        try {
            appContext.dataStore.edit { preferences ->
                preferences[PREFERENCE_SPEED_KEY] = value
                preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = Date().time
            }
        } catch(e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * Same write-and-stamp pattern; preferenceTemperatureFlow emits the new value once the edit
     * succeeds.
     */
    suspend fun setPreferenceTemperature(value: String) {
        try {
            appContext.dataStore.edit { preferences ->
                preferences[PREFERENCE_TEMPERATURE_KEY] = value
                preferences[PREFERENCE_LATEST_UPDATE_TIMESTAMP] = Date().time
            }
        } catch(e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }
}
