package com.torsano.domain.usecases.subtitle

import com.torsano.data.storage.PreferenceService
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the subtitle settings use case on the SDK's storage. */
class SubtitleSettingsUseCaseFactory(val storageProvider: Provider<*>) : Factory<SubtitleSettingsUseCase> {
    override fun get() = SubtitleSettingsUseCase(storageProvider.get() as PreferenceService)
}
