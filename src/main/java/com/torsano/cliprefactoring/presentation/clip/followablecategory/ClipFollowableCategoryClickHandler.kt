/*
 * Handles a follow tap on the followable category screen. It reads the category's status from the
 * view model's current state store. When more categories may be followed, it starts the follow
 * coroutine and reports the follow to the global delegate unless
 * isFollowHandledByStorytellerUseCase returns true. Otherwise it shows the limit dialog, but only
 * if a limit is known.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ClipFollowableCategoryClickHandler(
    private val viewModel: ClipFollowableCategoryViewModel,
    private val modifier: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val statusStore = viewModel.mutableState.value.categoryStatusStore
        val model = statusStore.getStatus(viewModel.category.type)

        // A missing status counts as not allowed, so the limit branch runs.
        if (model?.canFollowMoreCategories == true) {
            viewModel.viewModelScope.launch {
                FollowCategoryCoroutine(viewModel = viewModel).invoke(this)
            }

            if (!viewModel.isFollowHandledByStorytellerUseCase()) {
                Storyteller.storytellerDelegate
                    ?.categoryFollowActionTaken(viewModel.category, true)
            }
        } else {
            // No more categories can be followed: show the limit dialog if a limit is known
            if (statusStore.getLimit(viewModel.category.type) != null) {
                viewModel.mutableState.update { it.copy(limitDialogIsShowing = true) }
            }
        }

        // Runs right away in both branches, before the launched follow has finished.
        modifier.invoke()
    }
}
