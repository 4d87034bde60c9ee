package com.torsano.domain.usecases.interactions

import com.torsano.domain.usecases.analytics.AnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the perform interaction use case of a scope's data source graph. */
class PerformInteractionUseCaseFactory(
    val resolveInteractionUseCaseProvider: Provider<*>,
    val analyticsTrackerProvider: Provider<*>,
) : Factory<PerformInteractionUseCase> {
    override fun get(): PerformInteractionUseCase = PerformInteractionUseCase(resolveInteractionUseCaseProvider.get() as ResolveInteractionUseCase, analyticsTrackerProvider.get() as AnalyticsTracker)
}
