package com.torsano.domain.usecases.settings

import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** The settings use case the component hands out: its settings repository. */
class SettingsUseCaseFactory(val settingsRepositoryProvider: Provider<*>) : Factory<SettingsRepository> {
    override fun get() = settingsRepositoryProvider.get() as SettingsRepository
}
