package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clear story group use case of a scope's data source graph. */
class ClearStoryGroupUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<ClearStoryGroupUseCase> {
    override fun get(): ClearStoryGroupUseCase = ClearStoryGroupUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
