/*
 * Composable that shows viewItem's catchup grid with tags on and a no-op callback for every
 * interaction, fixing numPages at two.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

internal val CatchupWidgetViewLambda3 =

    @Composable {
        // The pager's page count is half the card count, rounded: 5 cards give 2.5, which
        // roundToInt makes 3, while null cards give 0.
        val pageCount = viewItem.data.cards?.let { ((it.size.toFloat() / 2)).roundToInt() } ?: 0
        CatchupGridView(
            numPages = 2,
            pagerState = rememberPagerState(
                pageCount = {
                    pageCount
                }
            ),
            viewItem = viewItem,
            showTags = { true },
            onToggle = { _, _ -> },
            onBookmark = {},
            onMarkAsViewed = {},
            onSwipeToOpen = {}
        )
    }
