/*
 * Optional flag and player photo URLs plus a doubles flag, all defaulting to null or false.
 */
package com.ibm.events.android.wimbledon.draws

data class ConfigValues(
    val flagUrl: String? = null,
    val playerPhotoUrl: String? = null,
    val isDoubles: Boolean = false
)
