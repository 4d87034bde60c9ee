package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** The clip player's like action, over the clip repository. */
internal class ClipLikeUseCase(private val clipRepository: ClipRepository)
