package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * Simple lambda to read the current page of the pager state of the grid carousel.
 */
@OptIn(ExperimentalFoundationApi::class)
private class CatchupGridCurrentPage(private val pagerState: PagerState): Function0<Int> {
    /**
     * Reads the pager's current page each time it is invoked, not once at construction.
     */
    override fun invoke(): Int = pagerState.currentPage
}
