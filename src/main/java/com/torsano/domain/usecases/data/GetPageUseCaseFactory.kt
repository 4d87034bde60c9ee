package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get page use case of a scope's data source graph. */
class GetPageUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<GetPageUseCase> {
    override fun get(): GetPageUseCase = GetPageUseCase(storyDataRepositoryProvider.get() as StoryDataRepository)
}
