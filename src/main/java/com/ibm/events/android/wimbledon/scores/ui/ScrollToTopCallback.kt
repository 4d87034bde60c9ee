package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the content list back to its first item.
 */
internal class ScrollToTopCallback(
    private val contentListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation finishes.
        contentListState.animateScrollToItem(0)
    }
}
