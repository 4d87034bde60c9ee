package com.torsano.cliprefactoring.domain.usecase.subtitle

import com.torsano.data.storage.PreferenceStorage

/** The subtitle choice of the clip player, read from the SDK's preferences. */
internal class SubtitleSelectUseCase(private val preferences: PreferenceStorage)
