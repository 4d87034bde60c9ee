package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the cache stories use case of a scope's data source graph. */
class CacheStoriesUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<CacheStoriesUseCase> {
    override fun get(): CacheStoriesUseCase = CacheStoriesUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
