package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import com.torsano.data.StoryLocalState
import com.torsano.data.StoryStateRepository
import com.torsano.data.settings.SettingsRepository

/**
 * The fetch stories use case of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class FetchStoriesUseCase(
    val storyDataRepository: StoryDataRepository,
    val storyStateRepository: StoryStateRepository,
    val settingsUseCase: SettingsRepository,
    val storyLocalState: StoryLocalState,
)
