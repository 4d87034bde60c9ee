package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.data.settings.SettingsRepository

/** The settings that say after which clip the first ad comes (the clip ads settings). */
internal class ClipGetAdInitialIndexUseCase(val settingsRepository: SettingsRepository)
