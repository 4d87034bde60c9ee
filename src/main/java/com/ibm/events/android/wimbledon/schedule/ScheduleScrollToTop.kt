/*
 * Animates the list back to its first item, suspending until the scroll finishes.
 */
package com.ibm.events.android.wimbledon.schedule

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(contentListState: LazyListState) {
    contentListState.animateScrollToItem(0)
}
