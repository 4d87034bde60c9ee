package com.torsano.domain.usecases.subtitle

import com.torsano.data.storage.PreferenceService

/** The subtitle settings use case, on the SDK's storage; no caller reads it yet. */
class SubtitleSettingsUseCase(private val storage: PreferenceService)
