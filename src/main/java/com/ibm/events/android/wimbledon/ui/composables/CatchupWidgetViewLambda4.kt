/*
 * Composable drawing viewItem's catchup grid with tags on and no-op callbacks, with its pager
 * state fixed at two pages.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

internal val CatchupWidgetViewLambda4 =

    @Composable {
        // numPages is a third of the card count, rounded: 7 cards give 2.33, so 2, while null
        // cards give 0.
        CatchupGridView(
            numPages = viewItem.data.cards?.let { ((it.size.toFloat() / 3)).roundToInt() } ?: 0,
            pagerState = rememberPagerState(
                pageCount = {
                    2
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
