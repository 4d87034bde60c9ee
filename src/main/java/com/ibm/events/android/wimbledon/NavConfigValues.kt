/*
 * Holds navigation settings; isLiveScoresOn defaults to false but may be null.
 */
package com.ibm.events.android.wimbledon

data class NavConfigValues(
    val isLiveScoresOn: Boolean? = false
)
