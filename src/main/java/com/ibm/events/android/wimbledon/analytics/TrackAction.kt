package com.ibm.events.android.wimbledon.analytics

/**
 * Tracks an action named [name] with its [value], and the [page] it was taken on as its section.
 */
fun trackAction(analytic: AnalyticsManager, name: String, value: String, page: String? = null) =
    analytic.trackAction(interactionType = name, interactionValue = value, section = page)
