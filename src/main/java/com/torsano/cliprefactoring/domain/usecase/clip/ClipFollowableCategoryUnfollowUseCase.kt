/*
 * Hands a category id and its optional type to the repository's unfollowCategory unchanged and
 * returns whatever that suspending call returns.
 */
package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.repository.ClipRepository

/** Stops following a clip's followable category. */
internal class ClipFollowableCategoryUnfollowUseCase(clipRepository: ClipRepository) {
    val repository: ClipRepository = clipRepository

    suspend fun unfollow(categoryId: String, categoryType: String?) = repository.unfollowCategory(categoryId, categoryType)
}
