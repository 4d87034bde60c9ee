package com.torsano.domain.usecases.analytics

import com.torsano.domain.entities.StorytellerUserActivity

/** What counts a player session's ad events and reports its ad activity. */
interface AdSessionTracker

/** Reports an ad's user activity. */
internal fun AdSessionAnalytics.trackActivity(activity: StorytellerUserActivity) = logActivity(activity)

/** Counts [event] in the summary of the session [playerSessionId]. */
internal fun AdSessionAnalytics.trackAdSessionEvent(
    playerSessionId: String,
    event: AdSessionEvent,
    revenueMicros: Long?,
    currencyCode: String?,
    searchTerm: String?,
) = recordAdSessionEvent(playerSessionId, event, revenueMicros, currencyCode, searchTerm)
