package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** Reports a clip through the clips repository (for a clip's page of the player). */
internal class ClipReportUseCase(private val clipRepository: ClipRepository)
