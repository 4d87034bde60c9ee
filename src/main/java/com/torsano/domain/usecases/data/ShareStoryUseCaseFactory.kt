package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository
import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the share story use case of a scope's data source graph. */
class ShareStoryUseCaseFactory(
    val settingsUseCaseProvider: Provider<*>,
    val storyStateRepositoryProvider: Provider<*>,
) : Factory<ShareStoryUseCase> {
    override fun get(): ShareStoryUseCase = ShareStoryUseCase(settingsUseCaseProvider.get() as SettingsRepository, storyStateRepositoryProvider.get() as StoryStateRepository)
}
