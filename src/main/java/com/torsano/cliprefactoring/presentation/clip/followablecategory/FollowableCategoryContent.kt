/*
 * Composable lambda that renders one tab's content by passing its captured UI state, tab index,
 * font family, labels, item-click callback and dismiss callback to showTabContent on every
 * composition.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

internal class FollowableCategoryContent(
    private val model: FollowableCategoryUiState,
    private val index: Int,
    private val fontFamily: FontFamily,
    private val labels: Map<String, String>,
    private val onItemClick: (StorytellerClipContent) -> Unit,
    private val onDismiss: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() =
        showTabContent(model, index, fontFamily, labels, onItemClick, onDismiss)
}
