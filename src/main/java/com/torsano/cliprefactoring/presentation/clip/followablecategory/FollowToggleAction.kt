/*
 * Click action that reads isFollowed from the captured state when invoked, calling onTrue for a
 * followed category and onFalse otherwise.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

internal class FollowToggleAction(
    private val state: FollowableCategoryUiState,
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = if (state.isFollowed) onTrue() else onFalse()
}
