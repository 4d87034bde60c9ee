package com.torsano.cliprefactoring.presentation.clip.followablecategory

import kotlinx.coroutines.flow.update

/**
 * Lambda for clearing the dialog visibility and running the callback
 */
internal class ClearStateLambda(
    private val viewModel: ClipFollowableCategoryViewModel,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update { it.copy(limitDialogIsShowing = false) }
        // Runs after the update, so the callback already sees limitDialogIsShowing as false.
        onComplete()
    }
}
