package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** Gets clips from the clips repository (for a clip's page of the player). */
internal class GetClipsUseCase(private val clipRepository: ClipRepository)
