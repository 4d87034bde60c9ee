/*
 * Callable for following the current clip's category. It resets the view model, starts the follow,
 * notifies the delegate with false when following is not allowed, and records analytics. It then
 * clears pending updates and calls onFollowed.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FollowableCategoryShownAction(
    private val viewModel: ClipViewModel,
    private val onFollowed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.reset()
        val category = viewModel.clip.followableCategory
        if (category != null) {
            // The follow is launched asynchronously, so the delegate call and analytics below run
            // before the follow use case finishes.
            viewModel.viewModelScope.launch {
                viewModel.followCategoryUseCase(category)
            }
            if (!viewModel.followableCategoryLimitTracker.canFollow()) {
                Storyteller.storytellerDelegate?.categoryFollowActionTaken(category, false)
            }
            viewModel.analyticsScreenUseCase.trackCategoryFollowAction(
                category = category,
                clip = viewModel.clip,
                clipIndex = viewModel.clip.currentPosition,
                collection = viewModel.clipKey.collection,
                bubblePrompt = "On Clip",
                mediaType = viewModel.clipKey.type,
                searchPosition = viewModel.position,
                searchInput = viewModel.searchInput,
                isOnTopPosition = viewModel.clip.captionEnabled,
                shouldShow = viewModel.canFollow(),
                extras = viewModel.extras,
            )
        }
        // This runs even when the clip has no followable category, so updates are cleared and
        // onFollowed is called on every invocation.
        viewModel.uiState.update { it.copy(updates = ClipUpdateNone) }
        onFollowed()
    }
}
