/*
 * Only flips isFollowed in the holder's state, atomically through update; no follow request or
 * callback runs.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import kotlinx.coroutines.flow.update

/**
 * Lambda for toggling the follow state
 */
internal class ToggleLoadingLambda(
    private val viewModel: FollowableCategoryViewState
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update { it.copy(isFollowed = !it.isFollowed) }
    }
}
