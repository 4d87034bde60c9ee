/*
 * Serializable holder for three lists of names: events, rounds and courts.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Each list and each entry in it may be null.
 */
@Serializable
data class ScoringConfig(
    val eventNames: List<EventName?>?,
    val roundNames: List<RoundName?>?,
    val courtNames: List<CourtName?>?,
)
