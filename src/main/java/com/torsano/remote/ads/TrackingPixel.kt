package com.torsano.remote.ads

import com.torsano.domain.entities.StorytellerUserActivity

/** A tracking pixel an ad carries: the url to call when the event of its type happens. */
data class TrackingPixel(
    val eventType: StorytellerUserActivity.EventType,
    val url: String,
)
