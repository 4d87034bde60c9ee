/*
 * Builds a FetchStoriesUseCase from four untyped providers. It keeps the providers as given and
 * reads them only when get() runs.
 */
package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import com.torsano.data.StoryLocalState
import com.torsano.data.StoryStateRepository
import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the fetch stories use case of a scope's data source graph. */
class FetchStoriesUseCaseFactory(
    val storyDataRepositoryProvider: Provider<*>,
    val storyStateRepositoryProvider: Provider<*>,
    val settingsUseCaseProvider: Provider<*>,
    val storyLocalStateProvider: Provider<*>,
) : Factory<FetchStoriesUseCase> {
    /**
     * Each call asks all four providers in argument order and casts each result. If a provider
     * yields another type, the cast throws ClassCastException before the use case is built.
     */
    override fun get(): FetchStoriesUseCase = FetchStoriesUseCase(
        storyDataRepositoryProvider.get() as StoryDataRepository,
        storyStateRepositoryProvider.get() as StoryStateRepository,
        settingsUseCaseProvider.get() as SettingsRepository,
        storyLocalStateProvider.get() as StoryLocalState,
    )
}
