package com.torsano.domain.clips

import com.torsano.data.settings.SettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clip settings of a scope's data source graph. */
class ClipSettingsFactory(
    val settingsUseCaseProvider: Provider<*>,
) : Factory<ClipSettings> {
    override fun get(): ClipSettings = ClipSettings(settingsUseCaseProvider.get() as SettingsRepository)
}
