package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * Simple lambda to read the current page of the pager state of the column carousel.
 */
@OptIn(ExperimentalFoundationApi::class)
private class CatchupColumnCurrentPage(private val pagerState: PagerState): Function0<Int> {
    /**
     * Reads the pager's current page each time it is invoked, so callers always get the latest
     * index rather than a value captured at construction.
     */
    override fun invoke(): Int = pagerState.currentPage
}
