package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the load stories use case of a scope's data source graph. */
class LoadStoriesUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<LoadStoriesUseCase> {
    override fun get(): LoadStoriesUseCase = LoadStoriesUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
