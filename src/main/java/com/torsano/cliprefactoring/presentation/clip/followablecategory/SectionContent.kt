/*
 * Composable lambda that forwards a column scope, UI state, tab index, count, font family and
 * three click callbacks to showSectionContent. The ColumnScope is captured at construction and
 * passed through unchanged, so every invocation renders against that same column.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

internal class SectionContent(
    private val columnScope: ColumnScope,
    private val state: FollowableCategoryUiState,
    private val tabIndex: Int,
    private val count: Int,
    private val fontFamily: FontFamily,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val onThirdClick: () -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        showSectionContent(
            columnScope, state, tabIndex, count, fontFamily, onFirstClick, onSecondClick, onThirdClick
        )
    }
}
