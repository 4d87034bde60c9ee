/*
 * Builds a StoriesLoader from seven untyped providers, one per constructor argument. It keeps the
 * providers as given and reads them only when get() runs. The state store comes from the provider
 * field named storyStateStoreFactory.
 */
package com.torsano.domain.usecases.data

import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the stories loader of a scope's data source graph. */
class StoriesLoaderFactory(
    val settingsUseCaseProvider: Provider<*>,
    val storyLoadingConfigProvider: Provider<*>,
    val loadStoriesUseCaseProvider: Provider<*>,
    val fetchStoriesUseCaseProvider: Provider<*>,
    val cacheStoriesUseCaseProvider: Provider<*>,
    val storyStateStoreFactory: Provider<*>,
    val clearStoriesUseCaseProvider: Provider<*>,
) : Factory<StoriesLoader> {
    /**
     * Each call resolves all seven providers left to right and casts each result. A wrongly typed
     * provider throws ClassCastException, and no loader is built.
     */
    override fun get(): StoriesLoader = StoriesLoader(
        settingsUseCaseProvider.get() as SettingsRepository,
        storyLoadingConfigProvider.get() as StoryLoadingConfig,
        loadStoriesUseCaseProvider.get() as LoadStoriesUseCase,
        fetchStoriesUseCaseProvider.get() as FetchStoriesUseCase,
        cacheStoriesUseCaseProvider.get() as CacheStoriesUseCase,
        storyStateStoreFactory.get() as StoryStateStore,
        clearStoriesUseCaseProvider.get() as ClearStoriesUseCase,
    )
}
