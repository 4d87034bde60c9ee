package com.torsano.domain.usecases.analytics

/** The ad events a player session's ad summary counts. */
enum class AdEventType {
    OPPORTUNITY,
    REQUESTED,
    LOADED,
    FAILED_TO_LOAD,
    PAID,
}
