package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** Removes clips from the clips repository's cache (for a clip's page of the player). */
internal class ClipCacheRemover(private val clipRepository: ClipRepository)
