package com.torsano.domain.settings.theme

import com.torsano.data.settings.SettingsRepository
import com.torsano.data.settings.theme.SettingsTheme

/** The theme settings of the SDK's settings; null while they name none. */
class SettingsThemeGetUseCase(private val settingsRepository: SettingsRepository) {
    fun load(): SettingsTheme? = settingsRepository.getSettings().theme
}
