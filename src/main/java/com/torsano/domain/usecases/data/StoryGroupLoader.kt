package com.torsano.domain.usecases.data

import com.torsano.data.settings.SettingsRepository

/**
 * The story group loader of a scope's data source graph, on what it is built from; no caller reads
 * it yet.
 */
class StoryGroupLoader(
    val settingsUseCase: SettingsRepository,
    val storyLoadingConfig: StoryLoadingConfig,
    val loadStoryGroupUseCase: LoadStoryGroupUseCase,
    val fetchStoryGroupUseCase: FetchStoryGroupUseCase,
    val cacheStoryGroupUseCase: CacheStoryGroupUseCase,
    val storyStateStore: StoryStateStore,
    val clearStoryGroupUseCase: ClearStoryGroupUseCase,
)
