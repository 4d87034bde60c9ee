package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the round-title pager to [targetPage] using the pager's default animation.
 *
 * @param roundTitlePagerState Horizontal pager for round title tabs.
 * @param targetPage Zero-based round index to scroll to.
 */
suspend fun animateRoundTitleToPage(
    roundTitlePagerState: PagerState,
    targetPage: Int
) {
    // Suspends until the animation ends; cancelling the caller stops it part way.
    roundTitlePagerState.animateScrollToPage(targetPage)
}
