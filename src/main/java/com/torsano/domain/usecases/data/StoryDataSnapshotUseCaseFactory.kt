package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import com.torsano.data.StoryStateRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story data snapshot use case of a scope's data source graph. */
class StoryDataSnapshotUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
    val storyStateRepositoryProvider: Provider<*>,
) : Factory<StoryDataSnapshotUseCase> {
    override fun get(): StoryDataSnapshotUseCase = StoryDataSnapshotUseCase(storyDataRepositoryProvider.get() as StoryDataRepository, storyStateRepositoryProvider.get() as StoryStateRepository)
}
