package com.ibm.events.android.wimbledon.analytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object TimeUtils {

    private const val ROUND_DOWN_15_MIN_MS = 15 * 60 * 1000L
    private const val TIME_FORMAT = "h:mm a"


    /**
     * Returns the current time, rounded down to the last 15 minutes.
     * Formatted in the specified time zone (default: "America/New_York"/Eastern Time).
     *
     * @param timeZoneId The time zone ID to use (e.g., "America/New_York", "UTC", "Europe/London"). Must be a valid ID from [java.util.TimeZone.getAvailableIDs].
     * @return The formatted time string (e.g., "12:45 PM").
     */
    fun getRoundedTime(timeZoneId: String = "America/New_York"): String {
        try {
            // Retrieve current time in milliseconds from system
            val currentTime = System.currentTimeMillis()
            // Integer division floors to a quarter hour since the epoch, e.g. 12:52:30 becomes
            // 12:45:00. Local boundaries line up only where the zone offset is a multiple of 15
            // minutes.
            val roundedTimeMillis = (currentTime / ROUND_DOWN_15_MIN_MS) * ROUND_DOWN_15_MIN_MS
            val date = Date(roundedTimeMillis)

            // Create a SimpleDateFormat instance for the desired format and time zone
            val sdf = SimpleDateFormat(TIME_FORMAT, Locale.US)
            // An unknown ID silently yields GMT rather than throwing.
            sdf.timeZone = TimeZone.getTimeZone(timeZoneId)

            // Locale.US fixes the AM/PM marker text, and uppercase keeps it capitalized.
            return sdf.format(date).uppercase(Locale.US)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ""
    }

}
