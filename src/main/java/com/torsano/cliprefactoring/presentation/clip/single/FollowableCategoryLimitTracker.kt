/*
 * Callable that hides the follow-limit message in the view model's UI state, then records a
 * follow-limit analytics event for the current clip.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.domain.usecases.analytics.trackFollowableCategoryLimit
import kotlinx.coroutines.flow.update

internal class FollowableCategoryLimitTracker(private val viewModel: ClipViewModel) : () -> Unit {
    override fun invoke() {
        // The message is hidden first, so the status read below comes from the updated state
        // value.
        viewModel.uiState.update { it.copy(isFollowLimitMessageVisible = false) }
        val status = viewModel.uiState.value.categoryStatus
        val category = viewModel.clip.followableCategory
        // A null category passes a null type. When no limit is found, the URL, CTA and message are
        // sent as null.
        val limit = status.limitFor(category?.type)
        viewModel.analyticsScreenUseCase.trackFollowableCategoryLimit(
            clip = viewModel.clip,
            clipIndex = viewModel.clip.currentPosition,
            collection = viewModel.clipKey.collection,
            searchInput = viewModel.searchInput,
            mediaType = viewModel.clipKey.type,
            searchPosition = viewModel.position,
            isOnTopPosition = viewModel.clip.captionEnabled,
            shouldShow = viewModel.canFollow(),
            actionUrl = limit?.action?.url,
            cta = limit?.action?.title,
            message = limit?.message,
            bubblePrompt = "On Clip",
            extras = viewModel.extras,
        )
    }
}
