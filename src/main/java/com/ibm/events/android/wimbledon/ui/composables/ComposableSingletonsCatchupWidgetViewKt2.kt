/*
 * Renders CatchupColumnView with the shared viewItem, a freshly remembered pager state and the
 * same inert callbacks, where impressions always report true.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
object ComposableSingletonsCatchupWidgetViewKt2 {
    /**
     * The page count is read lazily from viewItem's cards, and a null list gives zero pages rather
     * than a failure.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        CatchupColumnView(
            pagerState = rememberPagerState(pageCount = { viewItem.data.cards?.size ?: 0 }),
            viewItem = viewItem,
            onImpression = { true },
            onClick = { _, _ -> },
            onCardReady = {},
            onStartVideo = {},
            onCardSelected = {}
        )
    }
}
