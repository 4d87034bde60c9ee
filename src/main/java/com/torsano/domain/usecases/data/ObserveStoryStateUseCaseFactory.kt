package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/** Builds the observe story state use case of a scope's data source graph. */
class ObserveStoryStateUseCaseFactory(
    val storyStateRepositoryProvider: Provider<*>,
    val defaultSchedulerProvider: Provider<*>,
) : Factory<ObserveStoryStateUseCase> {
    override fun get(): ObserveStoryStateUseCase = ObserveStoryStateUseCase(storyStateRepositoryProvider.get() as StoryStateRepository, defaultSchedulerProvider.get() as CoroutineDispatcher)
}
