/*
 * Stores the app rating prompt state in a preferences store reached through the injected
 * PreferencesHandler. This state covers the launch count, whether the user rated the app, yearly
 * attempt counts, two threshold timestamps, the stored app version and a first run flag. Each
 * getter reads one key and supplies a default. Each setter writes one key. The class holds no
 * state of its own, so every read and write goes through the handler.
 */
package com.ibm.events.android.wimbledon.ratings.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.di.RatingsPrefsHandler
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives the whole app one instance wrapping the same handler.
 */
@Singleton
class RatingsPreferences @Inject constructor(
    @RatingsPrefsHandler private val handler: PreferencesHandler,
) {
    companion object {
        /**
         * Key names are the stored identifiers, so renaming one leaves earlier saved values unread
         * under the new key.
         */
        private val IS_FIRST_RUN = booleanPreferencesKey("is_first_run")
        private val APP_LAUNCH_COUNT = intPreferencesKey("app_launch_count")
        private val HAS_USER_RATED_APP = booleanPreferencesKey("has_user_rated_app")
        private val YEAR_THRESHOLD_TIMESTAMP = longPreferencesKey("year_threshold_timestamp")
        private val THREE_DAY_THRESHOLD_TIMESTAMP = longPreferencesKey("three_day_threshold_timestamp")
        private val ANNUAL_RATE_ATTEMPTS = intPreferencesKey("annual_rate_attempts")
        private val APP_VERSION_NUMBER = stringPreferencesKey("app_version_number")
    }

    /**
     * Converts epoch milliseconds to seconds by integer division, which truncates; for example
     * 5,999 ms gives 5 s.
     */
    private fun getCurrentTimeInSecs(): Long {
        return Calendar.getInstance().time.time / 1000
    }

    suspend fun getAnnualRateAttempts() = handler.get(ANNUAL_RATE_ATTEMPTS, 0)

    suspend fun getAppLaunchCount() = handler.get(APP_LAUNCH_COUNT, 0)

    suspend fun getCurrentAppVersionNumber() = handler.get(APP_VERSION_NUMBER, "")

    /**
     * The fallback is the current time in seconds, so an unset threshold reads as now. The
     * fallback is computed on every call, even when a value is stored.
     */
    suspend fun getThreeDayThresholdTimestamp() = handler.get(THREE_DAY_THRESHOLD_TIMESTAMP, getCurrentTimeInSecs())

    /**
     * Same fallback as the three day threshold: the current time in seconds when nothing is
     * stored.
     */
    suspend fun getYearThresholdTimestamp() = handler.get(YEAR_THRESHOLD_TIMESTAMP, getCurrentTimeInSecs())

    suspend fun hasUserRatedApp() = handler.get(HAS_USER_RATED_APP, false)

    /**
     * Defaults to true, so the first read on a fresh install reports a first run until
     * setIsFirstRun stores false.
     */
    suspend fun isFirstRun() = handler.get(IS_FIRST_RUN, true)

    suspend fun setAnnualRateAttempts(value: Int) {
        handler.set(ANNUAL_RATE_ATTEMPTS, value)
    }

    suspend fun setAppLaunchCount(value: Int) {
        handler.set(APP_LAUNCH_COUNT, value)
    }

    suspend fun setCurrentAppVersionNumber(value: String) {
        handler.set(APP_VERSION_NUMBER, value)
    }

    suspend fun setHasUserRatedApp(value: Boolean) {
        handler.set(HAS_USER_RATED_APP, value)
    }

    suspend fun setIsFirstRun(value: Boolean) {
        handler.set(IS_FIRST_RUN, value)
    }

    suspend fun setThreeDayThresholdTimestamp(value: Long) {
        handler.set(THREE_DAY_THRESHOLD_TIMESTAMP, value)
    }

    suspend fun setYearThresholdTimestamp(value: Long) {
        handler.set(YEAR_THRESHOLD_TIMESTAMP, value)
    }
}
