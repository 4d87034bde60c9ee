/*
 * Builds a StoryAnalytics from four untyped providers (scope, preference storage, interactions
 * repository and reporter), casting each provider's result to its constructor slot on every get().
 */
package com.torsano.domain.usecases.analytics

import com.torsano.data.Scope
import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.storage.PreferenceStorage
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story analytics of a scope's data source graph. */
class StoryAnalyticsFactory(
    val scopeFactory: Provider<*>,
    val storageRepositoryProvider: Provider<*>,
    val interactionsProvider: Provider<*>,
    val analyticsProvider: Provider<*>,
) : Factory<StoryAnalytics> {
    /**
     * Nothing is cached, so each call returns a new StoryAnalytics.
     */
    override fun get(): StoryAnalytics = StoryAnalytics(
        scopeFactory.get() as Scope,
        storageRepositoryProvider.get() as PreferenceStorage,
        interactionsProvider.get() as InteractionsRepository,
        analyticsProvider.get() as AnalyticsReporter,
    )
}
