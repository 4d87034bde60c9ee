package com.torsano.domain.usecases.data

import com.torsano.data.settings.SettingsRepository

/**
 * The stories loader of a scope's data source graph, on what it is built from; no caller reads it
 * yet.
 */
class StoriesLoader(
    val settingsUseCase: SettingsRepository,
    val storyLoadingConfig: StoryLoadingConfig,
    val loadStoriesUseCase: LoadStoriesUseCase,
    val fetchStoriesUseCase: FetchStoriesUseCase,
    val cacheStoriesUseCase: CacheStoriesUseCase,
    val storyStateStore: StoryStateStore,
    val clearStoriesUseCase: ClearStoriesUseCase,
)
