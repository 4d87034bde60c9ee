/*
 * Captures the modifier, UI state, strings and ten callbacks, and on each invocation passes all
 * thirteen positionally to showFollowableProfileScreenContent, so the whole screen can be handed
 * over as one composable slot.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Lambda that shows the screen content with the captured arguments.
 */
class ScreenContentLambda(
    private val modifier: Modifier,
    private val state: FollowableCategoryUiState,
    private val strings: Map<ProfileTab, String>,
    private val onStoryClick: (ProfileTab) -> Unit,
    private val onSectionAction: (ProfileTab) -> Unit,
    private val onBack: (ProfileTab) -> Unit,
    private val onSecondaryAction: (ProfileTab) -> Unit,
    private val onFollow: () -> Unit,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onDismissFollow: () -> Unit,
    private val onContentLoaded: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Order must match the called function's parameters; several arguments share a type,
        // (ProfileTab) -> Unit or () -> Unit, so a swap would still compile.
        showFollowableProfileScreenContent(
            modifier,
            state,
            strings,
            onStoryClick,
            onSectionAction,
            onBack,
            onSecondaryAction,
            onFollow,
            onRetry,
            onRefresh,
            onDismiss,
            onDismissFollow,
            onContentLoaded
        )
    }
}
