package com.torsano.domain.usecases.analytics

import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clips' watch-time analytics; the storage, interactions and daemon are taken as the component passes them. */
internal class AnalyticsUseCaseFactory(
    val storageServiceProvider: Provider<*>,
    val interactionsRepositoryProvider: Provider<*>,
    val daemonProvider: Provider<*>,
) : Factory<AnalyticsUseCase> {
    override fun get() = AnalyticsUseCase()
}
