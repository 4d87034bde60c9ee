package com.torsano.cliprefactoring.presentation.clip.followablecategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Follows the view model's category; the screen shows it followed once the follow is sent. */
internal class FollowCategoryCoroutine(private val viewModel: ClipFollowableCategoryViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        // Categories without an external id are skipped and nothing is sent.
        val id = viewModel.category.externalId ?: return
        viewModel.followUseCase.follow(id, viewModel.category.type)
        viewModel.mutableState.update { it.copy(isFollowed = true) }
    }
}
