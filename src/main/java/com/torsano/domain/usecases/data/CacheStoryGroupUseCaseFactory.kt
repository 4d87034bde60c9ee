package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the cache story group use case of a scope's data source graph. */
class CacheStoryGroupUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<CacheStoryGroupUseCase> {
    override fun get(): CacheStoryGroupUseCase = CacheStoryGroupUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
