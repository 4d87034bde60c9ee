package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.data.settings.SettingsRepository

/** The settings that say whether the clips feed is loaded page by page (its paging settings). */
internal class ClipGetPagingConfigUseCase(val settingsRepository: SettingsRepository)
