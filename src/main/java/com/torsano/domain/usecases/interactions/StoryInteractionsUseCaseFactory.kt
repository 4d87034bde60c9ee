package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the story interactions use case on the stories repository; the storage and the clip like
 * use case's factory are taken as the component passes them.
 */
class StoryInteractionsUseCaseFactory(
    val storageProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
    val clipLikeUseCaseFactory: Provider<*>,
) : Factory<StoryInteractionsUseCase> {
    override fun get() = StoryInteractionsUseCase(storiesRepositoryProvider.get() as StoriesRepository)
}
