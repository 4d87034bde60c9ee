package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the load story group use case of a scope's data source graph. */
class LoadStoryGroupUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<LoadStoryGroupUseCase> {
    override fun get(): LoadStoryGroupUseCase = LoadStoryGroupUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
