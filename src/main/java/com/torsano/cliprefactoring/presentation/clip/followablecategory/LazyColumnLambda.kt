/*
 * Fills a LazyColumn with up to two items: a clips section and a stories section, each added only
 * when its list in the UI state is not empty. Both sections get the whole state, the corner
 * radius, font and strings. The clips section uses the primary story and view-all callbacks, and
 * the stories section uses the secondary ones.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.font.FontFamily

/**
 * Lambda for LazyColumn content - adds sections if they have content
 */
class LazyColumnLambda(
    private val state: FollowableCategoryUiState,
    private val imageCornerRadius: Int,
    private val fontFamily: FontFamily,
    private val strings: Map<ProfileTab, String>,
    private val onStoryClick: (ProfileTab) -> Unit,
    private val onSectionAction: (ProfileTab) -> Unit,
    private val onSecondarySectionClick: (ProfileTab) -> Unit,
    private val onSecondarySectionAction: (ProfileTab) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * With both lists empty, no items are added and the column stays empty.
     */
    override fun invoke(scope: LazyListScope) {
        // Clips section - only add if has content
        if (!state.clips.isEmpty) {
            scope.item {
                showClipsSection(
                    sectionData = state,
                    imageCornerRadius = imageCornerRadius,
                    fontFamily = fontFamily,
                    strings = strings,
                    onStoryClick = onStoryClick,
                    onViewAllClick = onSectionAction
                )
            }
        }
        
        // Stories section - only add if has content
        if (!state.stories.isEmpty) {
            // Stories follow clips when both are present, because items appear in the order they
            // are added.
            scope.item {
                showStoriesSection(
                    sectionData = state,
                    imageCornerRadius = imageCornerRadius,
                    fontFamily = fontFamily,
                    strings = strings,
                    onStoryClick = onSecondarySectionClick,
                    onViewAllClick = onSecondarySectionAction
                )
            }
        }
    }
}
