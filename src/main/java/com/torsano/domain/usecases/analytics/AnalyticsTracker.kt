package com.torsano.domain.usecases.analytics

import com.torsano.data.Scope
import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.storage.PreferenceStorage

/**
 * The analytics tracker of a scope's data source graph, on what it is built from; no caller reads
 * it yet.
 */
class AnalyticsTracker(
    val scope: Scope,
    val storageRepository: PreferenceStorage,
    val interactions: InteractionsRepository,
    val analytics: AnalyticsReporter,
)
