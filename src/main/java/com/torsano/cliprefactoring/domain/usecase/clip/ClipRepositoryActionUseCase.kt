package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** The clip share interaction (what ClipShareUseCaseFactory builds), over the clip repository. */
internal class ClipRepositoryActionUseCase(private val clipRepository: ClipRepository)
