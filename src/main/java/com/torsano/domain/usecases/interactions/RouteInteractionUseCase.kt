package com.torsano.domain.usecases.interactions

import com.torsano.domain.usecases.analytics.AnalyticsTracker

/**
 * The route interaction use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class RouteInteractionUseCase(
    val interactionsRouter: InteractionsRouter,
    val analyticsTracker: AnalyticsTracker,
)
