/*
 * Holds the source value for a screen tracking request.
 */
package com.ibm.events.android.wimbledon.analytics

data class ScreenTrackRequest(
    val source: String
)
