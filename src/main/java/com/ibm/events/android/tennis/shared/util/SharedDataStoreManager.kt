/*
 * Backs each SharedDataStoreInterface property with one key read from string resources and the
 * inherited DataStoreManager tag methods. Getters read and setters write on every access, so
 * nothing is cached in this class. The two threshold timestamps are in seconds and use the current
 * time as their fallback.
 */
package com.ibm.events.android.tennis.shared.util

import android.content.Context
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.tennis.shared.R
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SharedDataStoreManager @Inject constructor(val appContext: Context) :
    DataStoreManager(appContext), SharedDataStoreInterface {


    // Reference to the device specific prefs
    private val firstRunKey = appContext.getString(R.string.pref_first_run)
    /**
     * Keys are resolved once at construction, so appContext must be able to load these string
     * resources when the singleton is created.
     */
    private val appLaunchCountKey = appContext.getString(R.string.pref_app_launch_count)
    private val hasUserRatedAppKey = appContext.getString(R.string.pref_has_user_rated_app)
    private val deviceYearThresholdTimestampKey = appContext.getString(R.string.pref_device_registered_year)
    private val deviceThreeDayThresholdTimestampKey = appContext.getString(R.string.pref_device_registered_three_days)
    private val annualRateAttemptsKey = appContext.getString(R.string.pref_annual_rate_attempts)
    private val appVersionNumberKey = appContext.getString(R.string.pref_app_version_number)

    /**
     * Epoch milliseconds divided by 1000, truncating, so 90,999 ms gives 90 s.
     */
    private fun getCurrentTimeInSecs() : Long {
        return Calendar.getInstance().time.time / 1000L
    }

    override var annualRateAttempts: Int
        get() = readIntTag(annualRateAttemptsKey, 0)
        set(value) = writeIntTag(annualRateAttemptsKey, value)

    override var appLaunchedCount: Int
        get() = readIntTag(appLaunchCountKey, 0)
        set(value) = writeIntTag(appLaunchCountKey,value)

    override var currentAppVersionNumber: String
        get() = readStringTag(appVersionNumberKey, "")
        set(value) = writeStringTag(appVersionNumberKey,value)

    override var hasUserRatedApp: Boolean
        get() = readBooleanTag(hasUserRatedAppKey, false)
        set(value) = writeBooleanTag(hasUserRatedAppKey, value)

    /**
     * The fallback is computed anew on each read, so two reads of an unwritten key can differ, for
     * example 100 and then 101 a second later.
     */
    override var threeDayThresholdTimestamp: Long
        get() = readLongTag(deviceThreeDayThresholdTimestampKey, getCurrentTimeInSecs())
        set(value) = writeLongTag(deviceThreeDayThresholdTimestampKey, value)

    /**
     * Uses the same seconds unit and per-read fallback as threeDayThresholdTimestamp.
     */
    override var yearThresholdTimestamp: Long
        get() = readLongTag(deviceYearThresholdTimestampKey, getCurrentTimeInSecs())
        set(value) = writeLongTag(deviceYearThresholdTimestampKey, value)

    /**
     * Passes true as the fallback, while hasUserRatedApp passes false.
     */
    override var isFirstRun: Boolean
        get() = readBooleanTag(firstRunKey, true)
        set(value) = writeBooleanTag(firstRunKey, value)

}
