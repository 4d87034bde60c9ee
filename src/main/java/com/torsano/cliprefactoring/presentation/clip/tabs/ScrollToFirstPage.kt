/*
 * On page 0 it calls onFirstPage; otherwise it animates the pager to page 0 without calling it.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToFirstPage(
    pagerState: PagerState,
    onFirstPage: () -> Unit,
) {
    if (pagerState.currentPage == 0) onFirstPage() else pagerState.animateScrollToPage(0)
}
