package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository
import kotlinx.coroutines.flow.Flow

/** Whether a followable category is followed, as it changes. */
internal class ClipFollowableCategoryGetStatusUseCase(clipRepository: ClipRepository) {
    val repository: ClipRepository = clipRepository

    fun getStatus(categoryId: String): Flow<Boolean> = repository.isCategoryFollowed(categoryId)
}
