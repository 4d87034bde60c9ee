package com.ibm.events.android.wimbledon.analytics.data

import androidx.datastore.preferences.core.longPreferencesKey

import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.analytics.di.AnalyticsPrefsHandler

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores analytics-related persistent state using DataStore preferences.
 *
 * This class provides a simple abstraction for storing and retrieving
 * analytics session data such as background timestamps for app session tracking.
 */
@Singleton
class AnalyticsPreferences @Inject constructor(
    @AnalyticsPrefsHandler private val handler: PreferencesHandler
) {
    /**
     * The name "background_timestamp" is how the value is found in DataStore. Renaming it means a
     * previously stored time is no longer read, and getBackgroundTime falls back to its default.
     */
    private val KEY_BACKGROUND_TIME = longPreferencesKey("background_timestamp")

    /**
     * Clears all stored analytics preferences.
     */
    suspend fun clear() = handler.clear()

    /**
     * Returns the stored background timestamp, or [defaultValue] if none is stored.
     */
    suspend fun getBackgroundTime(defaultValue: Long) = handler.get(KEY_BACKGROUND_TIME, defaultValue)

    /**
     * Stores the time at which the app went to the background.
     */
    suspend fun setBackgroundTime(time: Long) = handler.set(
        KEY_BACKGROUND_TIME, time
    )

}
