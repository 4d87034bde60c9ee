package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clear stories use case of a scope's data source graph. */
class ClearStoriesUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<ClearStoriesUseCase> {
    override fun get(): ClearStoriesUseCase = ClearStoriesUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
