package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.data.settings.SettingsRepository

/** The settings that say how often ads come between clips (the clip ads settings). */
internal class ClipGetAdFrequencyUseCase(val settingsRepository: SettingsRepository)
