package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get story use case of a scope's data source graph. */
class GetStoryUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<GetStoryUseCase> {
    override fun get(): GetStoryUseCase = GetStoryUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
