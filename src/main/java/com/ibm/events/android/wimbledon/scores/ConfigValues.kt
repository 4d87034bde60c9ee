/*
 * Display settings holder; every field defaults to null except useMPH, which is true.
 */
package com.ibm.events.android.wimbledon.scores

data class ConfigValues(
    val flagUrl: String? = null,
    val playerPhotoUrl: String? = null,
    val useMPH: Boolean = true,
    val scoreYear: String? = null
)
