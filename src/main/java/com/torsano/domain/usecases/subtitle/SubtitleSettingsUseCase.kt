package com.torsano.domain.usecases.subtitle

import com.torsano.data.storage.PreferenceService

/** The players' subtitle settings, kept in the SDK's storage. */
class SubtitleSettingsUseCase(private val storage: PreferenceService)
