/*
 * Measures how long the app stayed in the background. onBackground persists the current wall-clock
 * time, and onForeground returns the milliseconds elapsed since that stored time.
 */
package com.ibm.events.android.wimbledon.analytics.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(

    private val preferences: AnalyticsPreferences
) {

    private var backgroundTimestamp: Long = 0L

    suspend fun onBackground() {
        val now = System.currentTimeMillis()
        backgroundTimestamp = now
        preferences.setBackgroundTime(now)
    }

    suspend fun onForeground(): Long {
        return getSessionInterval()
    }

    private suspend fun getSessionInterval(): Long {
        val now = System.currentTimeMillis()

        // With nothing stored the default is now, so the interval is 0; after clearSession this
        // holds too.
        val backgroundTime = preferences.getBackgroundTime(defaultValue = now)

        return now - backgroundTime
    }

    suspend fun clearSession() {
        preferences.clear()
        backgroundTimestamp = 0L
    }
}
