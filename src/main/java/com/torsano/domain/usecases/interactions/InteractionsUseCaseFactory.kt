/*
 * Builds an InteractionsUseCase from untyped providers kept as given. get() reads only the stories
 * repository provider and the read-status provider.
 */
package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesReadStatus
import com.torsano.data.stories.StoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the interactions use case on the stories repository and their read status. */
class InteractionsUseCaseFactory(
    val storageProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
    val readStatusProvider: Provider<*>,
    val stateProvider: Provider<*>,
    val cacheProvider: Provider<*>,
) : Factory<InteractionsUseCase> {
    /**
     * Each call builds a new use case and casts the two resolved values. A wrong type throws
     * ClassCastException.
     */
    override fun get() = InteractionsUseCase(
        storiesRepositoryProvider.get() as StoriesRepository,
        readStatusProvider.get() as StoriesReadStatus,
    )
}
