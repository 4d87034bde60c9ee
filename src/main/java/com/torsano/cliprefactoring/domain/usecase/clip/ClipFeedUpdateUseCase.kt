package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.remote.common.result.OperationResult

/** Loads the first page of a clip feed afresh (the repository stores it in the clip cache). */
internal class ClipFeedUpdateUseCase(private val clipRepository: ClipRepository) {

    /**
     * A caller that accepts cached data (loadCachedOnFailure) does not force a refresh; the
     * backend's failure is returned as is, the cached feed staying for the caller to read.
     */
    suspend fun load(key: ClipKey, loadCachedOnFailure: Boolean): OperationResult<ClipFeedModel> =
        when (val result = clipRepository.getClipFeed(!loadCachedOnFailure, key, 0, null, false)) {
            is OperationResult.Success -> OperationResult.Success(result.value.toModel())
            is OperationResult.Failure -> result
        }
}
