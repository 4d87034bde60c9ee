/*
 * Holds preview composables for the shop carousel renderers as stored lambdas. The first draws one
 * shop item with placeholder text and a click that does nothing. The second builds a view item
 * with three identical items and picks a pager or grid layout from the available width. It writes
 * the page count into remembered state, which the pager state reads.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.ibm.events.android.tennis.shared.http.response.ShopCarouselComponent
import com.ibm.events.android.tennis.shared.http.response.ShopGroup
import com.ibm.events.android.tennis.shared.http.response.ShopItem
import kotlin.math.roundToInt

@Suppress("FunctionName")
object `ComposableSingletons$ShopCarouselViewRendererKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ShopItemView(
            item = ShopItem("Test product", "", "", "$4"),
            onClick = { }
        )
    }

    /**
     * The page count lives in remembered state because rememberPagerState reads it through a
     * lambda, so the count can be set later, inside BoxWithConstraints, once the layout is known.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val pageCount = remember { mutableIntStateOf(0) }
        val pagerState = rememberPagerState { pageCount.intValue }
        val viewItem = ShopCarouselViewItem(
            "Official Shop",
            ShopCarouselComponent(),
            ShopGroup(
                "",
                listOf(
                    ShopItem("Test product", "", "", "$4"),
                    ShopItem("Test product", "", "", "$4"),
                    ShopItem("Test product", "", "", "$4"),
                )
            )
        )
        BoxWithConstraints {
            // Below 600 dp each item is its own page, so three items give three pages; a null
            // group or item list gives zero.
            if (maxWidth < 600.dp) {
                pageCount.intValue = viewItem.group?.items?.size ?: 0
                ShopCarouselView(
                    viewItem = viewItem,
                    pagerState = pagerState,
                    onClick = { },
                    onLongClick = { },
                    onViewAll = {}
                )
            } else {
                // Grid layout shows three items per page
                pageCount.intValue = viewItem.group?.items?.let { (it.size.toFloat() / 3).roundToInt() } ?: 0
                // The page count is the item count divided by three and rounded, so three items
                // give 1.0, or one page, and five items would give 1.67, or two pages.
                ShopCarouselGridView(
                    viewItem = viewItem,
                    pagerState = pagerState,
                    onClick = { },
                    onLongClick = { },
                    onViewAll = {}
                )
            }
        }
    }
}
