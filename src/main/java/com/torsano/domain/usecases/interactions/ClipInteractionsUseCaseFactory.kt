package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the clip interactions use case on the stories repository; the other providers and
 * factories are taken as the component passes them.
 */
class ClipInteractionsUseCaseFactory(
    val storiesApiServiceProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val storiesCacheProvider: Provider<*>,
    val storageServiceProvider: Provider<*>,
    val clipLikeUseCaseFactory: Provider<*>,
    val clipShareUseCaseFactory: Provider<*>,
    val clipViewUseCaseFactory: Provider<*>,
    val getCardUseCaseFactory: Provider<*>,
    val observeCardUseCaseFactory: Provider<*>,
) : Factory<ClipInteractionsUseCase> {
    override fun get() = ClipInteractionsUseCase(storiesRepositoryProvider.get() as StoriesRepository)
}
