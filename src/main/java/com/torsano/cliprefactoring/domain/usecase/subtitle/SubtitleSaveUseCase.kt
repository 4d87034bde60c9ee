package com.torsano.cliprefactoring.domain.usecase.subtitle

import com.torsano.data.storage.PreferenceStorage

/** The subtitle choice of the clip player, written to the SDK's preferences. */
internal class SubtitleSaveUseCase(private val preferences: PreferenceStorage)
