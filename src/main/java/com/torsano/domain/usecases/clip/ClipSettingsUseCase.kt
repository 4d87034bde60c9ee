package com.torsano.domain.usecases.clip

import com.torsano.data.settings.SettingsRepository

/** Whether following a clip category is handled by the SDK itself: the settings name it the Storyteller SDK. */
class ClipSettingsUseCase(private val settingsRepository: SettingsRepository) {
    operator fun invoke(): Boolean = settingsRepository.getSettings().sdkName == SDK_NAME_STORYTELLER

    private companion object {
        const val SDK_NAME_STORYTELLER = "storyteller"
    }
}
