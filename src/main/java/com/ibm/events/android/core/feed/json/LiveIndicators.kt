package com.ibm.events.android.core.feed.json

/**
 * Live indicator data class to hold the requested values
 *
 */
class LiveIndicators(
    val scores: Boolean = false,
    val video: Boolean = false,
    val radio: Boolean = false
)
