package com.torsano.domain.usecases.interactions

import com.torsano.domain.usecases.analytics.AnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the route interaction use case of a scope's data source graph. */
class RouteInteractionUseCaseFactory(
    val interactionsRouterFactory: Provider<*>,
    val analyticsTrackerProvider: Provider<*>,
) : Factory<RouteInteractionUseCase> {
    override fun get(): RouteInteractionUseCase = RouteInteractionUseCase(interactionsRouterFactory.get() as InteractionsRouter, analyticsTrackerProvider.get() as AnalyticsTracker)
}
