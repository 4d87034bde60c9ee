package com.torsano.cliprefactoring.presentation.clip.components

import com.torsano.data.settings.SettingsRepository

/** The backend settings as a clip's page of the player reads them. */
internal class ClipSettingsPresenter(private val settingsRepository: SettingsRepository)
