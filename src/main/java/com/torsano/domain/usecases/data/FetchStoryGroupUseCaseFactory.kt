package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the fetch story group use case of a scope's data source graph. */
class FetchStoryGroupUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<FetchStoryGroupUseCase> {
    override fun get(): FetchStoryGroupUseCase = FetchStoryGroupUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
