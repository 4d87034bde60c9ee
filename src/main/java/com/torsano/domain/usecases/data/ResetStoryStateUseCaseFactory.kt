package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the reset story state use case of a scope's data source graph. */
class ResetStoryStateUseCaseFactory(
    val storyStateRepositoryProvider: Provider<*>,
) : Factory<ResetStoryStateUseCase> {
    override fun get(): ResetStoryStateUseCase = ResetStoryStateUseCase(storyStateRepositoryProvider.get() as StoryStateRepository)
}
