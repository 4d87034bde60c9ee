package com.torsano.domain.entities

/** A tracking pixel to fire for an ad event: the event and the pixel's url. */
data class TrackingActivity(
    val eventType: StorytellerUserActivity.EventType,
    val url: String,
)
