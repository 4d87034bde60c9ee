/*
 * Flips isFollowed in the view model's state, then launches a coroutine that follows or unfollows
 * to match. It notifies the Storyteller delegate when the use case reports that following is not
 * handled by Storyteller, then calls onComplete.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Toggles the follow state, reports the follow action and runs the callback.
 */
internal class FollowToggleLambda(
    private val viewModel: ClipFollowableCategoryViewModel,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update { it.copy(isFollowed = !it.isFollowed) }
        
        viewModel.viewModelScope.launch {
            // Reads the state when the coroutine runs rather than the value just set, so a second
            // toggle before it starts changes which branch runs.
            if (viewModel.mutableState.value.isFollowed) {
                FollowCategoryCoroutine(viewModel).invoke(this)
            } else {
                UnfollowCategoryLambda(viewModel).invoke()
            }
        }
        
        if (!viewModel.isFollowHandledByStorytellerUseCase.invoke()) {
            Storyteller.storytellerDelegate?.categoryFollowActionTaken(
                viewModel.category,
                false
            )
        }
        
        // Runs without waiting, so the launched follow or unfollow work may still be pending.
        onComplete()
    }
}
