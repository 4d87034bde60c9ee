package com.ibm.events.android.core.feed.json

/**
 * The match-insights feed: the ids of the matches that have insights.
 */
class InsightMatches(val matches: List<String>? = null)
