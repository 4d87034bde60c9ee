/*
 * Shows a shop carousel inside a RecyclerView row by setting Compose content on the row's
 * ComposeView. Narrow rows get a pager with one item per page and wider rows a grid pager with
 * three items per page. The pager reads its page count from a remembered int state through a
 * lambda. The branch chosen inside BoxWithConstraints writes that count during composition, just
 * before composing its carousel. Both carousels get the same pager state, so the pager and its
 * dots indicator agree on the count.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.greyVeryLight
import kotlin.math.ceil
import kotlin.math.roundToInt

class ShopCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Nullable lookup: if the inflated layout has no view with this id, bind does nothing at all.
     */
    private val composeView: ComposeView? = view.findViewById(R.id.compose_view)
    fun bind(
        viewItem: ShopCarouselViewItem,
        onShopItemClick: (String) -> Unit,
        onShopViewMoreClick: (String?) -> Unit,
        onPageSwipe: () -> Unit
    ) {
        composeView?.setContent {
            WimbledonTheme {
                // Starts at 0 and is read lazily by the pager's pageCount lambda, so the write in
                // either branch below changes the count without creating a new pager state.
                val pageCount = remember { mutableIntStateOf(0) }
                val pagerState =
                    rememberPagerState(pageCount = { pageCount.intValue })

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //this is acting as a divider
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(25.dp)
                            .background(greyVeryLight)
                    )
                    BoxWithConstraints {
                        // Below 600dp of available width each item gets its own page; at 600dp or
                        // wider, items are grouped three to a page.
                        if (maxWidth < 600.dp) {
                            // One page per item; a missing group or item list gives 0 pages.
                            pageCount.intValue = viewItem.group?.items?.size ?: 0
                            ShopCarouselView(
                                viewItem = viewItem,
                                pagerState = pagerState,
                                onShopItemClick = onShopItemClick,
                                onShopViewMoreClick = onShopViewMoreClick,
                                onPageSwipe = onPageSwipe
                            )
                        } else {
                            // Item count divided by three, rounded up: 6 items give 2
                            // pages, 7 give 3 (2.33), 8 give 3 (2.67).
                            pageCount.intValue = ceil((viewItem.group?.items?.size?.toFloat() ?: 0f)/3f).roundToInt()
                            ShopCarouselGridView(
                                viewItem = viewItem,
                                pagerState = pagerState,
                                onShopItemClick = onShopItemClick,
                                onShopViewMoreClick = onShopViewMoreClick,
                                onPageSwipe = onPageSwipe
                            )
                        }
                    }
                }
            }
        }
    }
}
