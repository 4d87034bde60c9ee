package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.remote.common.result.OperationResult

/** Finds one clip by its id, in the clip cache or from the backend. */
internal class ClipSearchUseCase(private val clipRepository: ClipRepository) {

    suspend fun getClip(clipId: String): OperationResult<ClipModel> =
        when (val result = clipRepository.getClip(clipId)) {
            is OperationResult.Success -> OperationResult.Success(result.value.toModel())
            is OperationResult.Failure -> result
        }
}
