package com.torsano.domain.clips

import com.torsano.data.settings.SettingsRepository

/**
 * The clip settings of a scope's data source graph, on what it is built from; no caller reads it
 * yet.
 */
class ClipSettings(
    val settingsUseCase: SettingsRepository,
)
