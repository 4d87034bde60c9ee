package com.torsano.domain.usecases.analytics

import dagger.internal.Factory
import dagger.internal.Provider

/** Builds an analytics session. */
class AnalyticsSessionFactory() : Factory<AnalyticsSession> {
    /** As a scope's data source graph declares it, over its storage, interactions and analytics. */
    constructor(
        storageProvider: Provider<*>,
        interactionsProvider: Provider<*>,
        analyticsProvider: Provider<*>,
    ) : this()

    override fun get() = AnalyticsSession()
}
