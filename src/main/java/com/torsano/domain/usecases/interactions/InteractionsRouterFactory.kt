package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StatusRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the interactions router of a scope's data source graph. */
class InteractionsRouterFactory(
    val storiesRepositoryProvider: Provider<*>,
) : Factory<InteractionsRouter> {
    override fun get(): InteractionsRouter = InteractionsRouter(storiesRepositoryProvider.get() as StatusRepositoryImpl)
}
