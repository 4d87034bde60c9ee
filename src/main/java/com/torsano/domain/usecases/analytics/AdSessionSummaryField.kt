package com.torsano.domain.usecases.analytics

/** The counters of a player session's ad summary, in the order the summary keeps them. */
enum class AdSessionSummaryField {
    OPPORTUNITY,
    REQUEST,
    LOAD,
    FAILED_TO_LOAD,
    PAID,
}

/** An ad event of a player session: the summary counter it adds to. */
typealias AdSessionEvent = AdSessionSummaryField
