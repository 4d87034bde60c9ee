package com.torsano.cliprefactoring.presentation.clip.followablecategory

import kotlinx.coroutines.flow.update

/**
 * Lambda for clearing the dialog visibility and running the callback
 */
internal class ClearStateLambda(
    private val viewModel: FollowableCategoryViewState,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update { it.copy(isDialogVisible = false) }
        // Runs after the update, so the callback already sees isDialogVisible as false.
        onComplete()
    }
}
