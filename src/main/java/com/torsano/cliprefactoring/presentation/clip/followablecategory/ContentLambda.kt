/*
 * Captures a ProfileTab, font family and action, and on invocation renders showClipsSectionHeader
 * for that tab, with onAction as the view-all click handler.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/**
 * Lambda that shows the section header for the given tab
 */
class ContentLambda(
    private val state: ProfileTab,
    private val fontFamily: FontFamily,
    private val onAction: (ProfileTab) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showClipsSectionHeader(
            sectionType = state,
            fontFamily = fontFamily,
            onViewAllClick = onAction
        )
    }
}
