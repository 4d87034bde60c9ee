/*
 * Schedule settings: URLs and court filter default to null, isDoubles to false.
 */
package com.ibm.events.android.wimbledon.schedule

data class ConfigValues(
    val flagUrl: String? = null,
    val playerPhotoUrl: String? = null,
    val isDoubles: Boolean = false,
    val courtFilterDefault: String? = null,
)
