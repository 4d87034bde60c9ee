package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository
import com.torsano.data.settings.SettingsRepository

/**
 * The share story use case of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class ShareStoryUseCase(
    val settingsUseCase: SettingsRepository,
    val storyStateRepository: StoryStateRepository,
)
