package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import com.torsano.data.StoryStateRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the sync story state use case of a scope's data source graph. */
class SyncStoryStateUseCaseFactory(
    val storyStateRepositoryProvider: Provider<*>,
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<SyncStoryStateUseCase> {
    override fun get(): SyncStoryStateUseCase = SyncStoryStateUseCase(storyStateRepositoryProvider.get() as StoryStateRepository, storyDataRepositoryProvider.get() as StoryDataRepository)
}
