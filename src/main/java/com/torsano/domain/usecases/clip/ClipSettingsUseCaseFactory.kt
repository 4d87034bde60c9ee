package com.torsano.domain.usecases.clip

import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clip settings use case on the settings repository. */
class ClipSettingsUseCaseFactory(val settingsRepositoryProvider: Provider<*>) : Factory<ClipSettingsUseCase> {
    override fun get() = ClipSettingsUseCase(settingsRepositoryProvider.get() as SettingsRepository)
}
