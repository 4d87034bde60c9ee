/*
 * Holds per-player-session ad counts and revenue as a serializable record, where every field
 * except the session id has a default value.
 */
package com.torsano.domain.usecases.analytics

import kotlinx.serialization.Serializable

/**
 * Revenue and currency default to null, so a record can carry counts without any revenue.
 */
@Serializable
internal data class AdSessionSummaryRecord(
    val playerSessionId: String,
    val opportunitiesCount: Int = 0,
    val requestsCount: Int = 0,
    val loadsCount: Int = 0,
    val failedToLoadCount: Int = 0,
    val paidCount: Int = 0,
    val revenueMicros: Long? = null,
    val currencyCode: String? = null,
    val isMixedCurrency: Boolean = false,
    val collection: String? = null,
    val clipFeedType: String? = null,
    val adSource: String? = null,
    val searchTerm: String? = null
)
