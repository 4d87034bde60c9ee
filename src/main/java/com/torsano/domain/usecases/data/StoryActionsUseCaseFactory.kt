package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story actions use case of a scope's data source graph. */
class StoryActionsUseCaseFactory(
    val storyStateRepositoryProvider: Provider<*>,
    val handleStoryActionUseCaseProvider: Provider<*>,
) : Factory<StoryActionsUseCase> {
    override fun get(): StoryActionsUseCase = StoryActionsUseCase(storyStateRepositoryProvider.get() as StoryStateRepository, handleStoryActionUseCaseProvider.get() as HandleStoryActionUseCase)
}
