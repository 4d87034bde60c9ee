/*
 * Builds a StoryGroupLoader from seven untyped providers. It matches the stories loader factory
 * but uses the group load, fetch, cache and clear use cases. It keeps the providers as given and
 * reads them only in get().
 */
package com.torsano.domain.usecases.data

import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story group loader of a scope's data source graph. */
class StoryGroupLoaderFactory(
    val settingsUseCaseProvider: Provider<*>,
    val storyLoadingConfigProvider: Provider<*>,
    val loadStoryGroupUseCaseProvider: Provider<*>,
    val fetchStoryGroupUseCaseProvider: Provider<*>,
    val cacheStoryGroupUseCaseProvider: Provider<*>,
    val storyStateStoreFactory: Provider<*>,
    val clearStoryGroupUseCaseProvider: Provider<*>,
) : Factory<StoryGroupLoader> {
    /**
     * Every call resolves the seven providers left to right and casts each result. One provider of
     * the wrong type throws ClassCastException before the loader exists.
     */
    override fun get(): StoryGroupLoader = StoryGroupLoader(
        settingsUseCaseProvider.get() as SettingsRepository,
        storyLoadingConfigProvider.get() as StoryLoadingConfig,
        loadStoryGroupUseCaseProvider.get() as LoadStoryGroupUseCase,
        fetchStoryGroupUseCaseProvider.get() as FetchStoryGroupUseCase,
        cacheStoryGroupUseCaseProvider.get() as CacheStoryGroupUseCase,
        storyStateStoreFactory.get() as StoryStateStore,
        clearStoryGroupUseCaseProvider.get() as ClearStoryGroupUseCase,
    )
}
