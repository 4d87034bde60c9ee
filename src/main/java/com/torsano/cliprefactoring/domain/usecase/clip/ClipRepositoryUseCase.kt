package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** The clip view interaction (what ClipViewUseCaseFactory builds), over the clip repository. */
internal class ClipRepositoryUseCase(private val clipRepository: ClipRepository)
