/*
 * Holds an on/off flag for analytics and a time zone ID string.
 */
package com.ibm.events.android.wimbledon.analytics.data

data class AnalyticsConfig(
    val isEnabled: Boolean,
    val timeZoneId: String
)
