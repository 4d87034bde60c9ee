/*
 * Unfollows the view model's category through the unfollow use case's repository, and does nothing
 * when the category has no external id.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

internal class UnfollowCategoryLambda(
    private val viewModel: ClipFollowableCategoryViewModel
) {
    suspend operator fun invoke() {
        val id = viewModel.category.externalId ?: return
        viewModel.unfollowUseCase.repository.unfollowCategory(id, viewModel.category.type)
    }
}
