/*
 * Copies a category status store into the clip view model's UI state, replacing only its
 * categoryStatus field.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore

import kotlinx.coroutines.flow.update

/**
 * Updates ViewModel state with followable limits
 */
internal class FollowableLimitsUpdater(
    private val viewModel: ClipViewModel,
    private val limitsHolder: CategoryStatusStore,
) {
    suspend fun update() {
        viewModel.apply {
            // update reapplies the copy if another writer changes the state first, so concurrent
            // changes survive.
            _uiState.update {
                it.copy(
                    categoryStatus = limitsHolder,
                )
            }
        }
    }
}
