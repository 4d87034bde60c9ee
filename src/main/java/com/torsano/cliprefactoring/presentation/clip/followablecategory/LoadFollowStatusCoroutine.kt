package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Keeps the view model's followed flag in step with the category's follow status as it changes. */
internal class LoadFollowStatusCoroutine(
    private val viewModel: ClipFollowableCategoryViewModel,
    private val getStatusUseCase: ClipFollowableCategoryGetStatusUseCase,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // A category without an external id has no follow status to read.
        val id = viewModel.category.externalId ?: return
        getStatusUseCase.getStatus(id).collect { followed ->
            viewModel.mutableState.update { it.copy(isFollowed = followed) }
        }
    }
}
