/*
 * Runs a search through the repository and maps a successful feed entity to a ClipFeedModel. A
 * failure is returned unchanged, so callers see the repository's own error.
 */
package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.search.SearchInput

/** Loads the clips a search finds. */
internal class ClipLoadUseCase(private val clipRepository: ClipRepository) {

    suspend fun load(searchInput: SearchInput): OperationResult<ClipFeedModel> =
        when (val result = clipRepository.searchClips(searchInput)) {
            is OperationResult.Success -> OperationResult.Success(result.value.toModel())
            is OperationResult.Failure -> result
        }
}
