/*
 * Passes a category id and its optional type straight to the repository's followCategory, adding
 * no checks or state.
 */
package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** Follows a clip's followable category. */
internal class ClipFollowableCategoryFollowUseCase(clipRepository: ClipRepository) {
    val repository: ClipRepository = clipRepository

    suspend fun follow(categoryId: String, categoryType: String?) = repository.followCategory(categoryId, categoryType)
}
