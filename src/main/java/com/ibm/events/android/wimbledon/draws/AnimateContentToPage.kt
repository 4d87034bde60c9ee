package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the horizontal content pager to [targetPage] using the pager's default animation.
 *
 * @param contentPagerState Horizontal pager for match content.
 * @param targetPage Zero-based round index to scroll to.
 */
suspend fun animateContentToPage(
    contentPagerState: PagerState,
    targetPage: Int
) {
    // Suspends until the animation ends; cancelling the caller stops it part way.
    contentPagerState.animateScrollToPage(targetPage)
}
