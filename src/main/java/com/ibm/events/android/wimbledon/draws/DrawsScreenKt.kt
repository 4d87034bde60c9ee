package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

private suspend fun syncRoundTitlePager(
    contentPagerState: PagerState,
    roundTitlePagerState: PagerState,
) {
    // Mirrors every offset change of the content pager onto the title pager, keeping both aligned.
    snapshotFlow {
        contentPagerState.currentPageOffsetFraction
    }
        .collect { pageOffsetFraction ->
            roundTitlePagerState.scrollToPage(
                page = contentPagerState.currentPage,
                pageOffsetFraction = pageOffsetFraction,
            )
        }
}
