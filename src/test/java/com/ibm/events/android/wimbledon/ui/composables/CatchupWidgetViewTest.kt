/*
 * Checks that CatchupGridView reports, through onPageSwipe, the first card of each page it shows.
 * Four cards with a pageSize of 2 make two pages, matching the pager's page count of 2.
 */
package com.ibm.events.android.wimbledon.ui.composables

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.PagerState
import com.ibm.events.android.wimbledon.util.CatchupCard
import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CatchupViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatchupWidgetViewTest {

    @Test
    fun gridPageReportsTheFirstCardItShows() {
        val cards = (0..3).map { CatchupCard("Card $it", "summary", null, false) }
        val reported = mutableListOf<CatchupCard>()
        val state = PagerState { 2 }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CatchupGridView(pageSize = 2, pagerState = state, viewItem = CatchupViewItem(CatchupData(null, null, cards), ""),
                isFavorite = { false }, onFavoriteClick = { _, _ -> }, onActionClick = {}, onHelpIconClick = {},
                onPageSwipe = { reported += it })
        }
        // The first composition reports page 0, whose first card is cards[0].
        shadowOf(Looper.getMainLooper()).idle()
        // requestScrollToPage jumps without animation. The next idle runs the layout that settles
        // on page 1, whose first card is at index 1 × 2, which is cards[2].
        state.requestScrollToPage(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(cards[0], cards[2]), reported)
    }
}
