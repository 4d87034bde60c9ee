package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.remote.common.result.OperationResult

/** Checks that a clip an action points at exists (in the cache or on the backend). */
internal class ClipUseCase2(private val clipRepository: ClipRepository) {

    suspend fun validate(clipId: String): Boolean = clipRepository.getClip(clipId) is OperationResult.Success
}
