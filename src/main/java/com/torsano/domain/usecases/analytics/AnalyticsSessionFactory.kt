package com.torsano.domain.usecases.analytics

import dagger.internal.Factory

/** Builds an analytics session. */
class AnalyticsSessionFactory : Factory<AnalyticsSession> {
    override fun get() = AnalyticsSession()
}
