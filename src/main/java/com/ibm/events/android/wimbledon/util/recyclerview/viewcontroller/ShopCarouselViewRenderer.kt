/*
 * Renders shop carousel rows. The renderer inflates a ComposeView layout and passes each model and
 * three callbacks to ShopCarouselViewHolder, which composes either ShopCarouselView or
 * ShopCarouselGridView. Both draw a fixed-height white card with a title, a pager of ShopItemView
 * cells, a view-more link and page dots. Both report page changes through onPageSwipe by
 * collecting a snapshotFlow of the pager's current page. An item tap passes the item's url only
 * when it is non-null, while the view-more link passes the group's shop url, which may be null.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.http.response.ShopCarouselComponent
import com.ibm.events.android.tennis.shared.http.response.ShopGroup
import com.ibm.events.android.tennis.shared.http.response.ShopItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.ui.composables.DotsIndicator
import com.ibm.events.android.wimbledon.ui.composables.LineElement
import com.ibm.events.android.wimbledon.ui.composables.TitleText
import com.ibm.events.android.wimbledon.ui.composables.UrlImage
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Registered under the SHOP_CAROUSEL ordinal, which must match ShopCarouselViewItem.getViewType
 * for items to be routed here; the same three callbacks are handed to every holder this renderer
 * binds.
 */
class ShopCarouselViewRenderer(
    private val onShopItemClick: (String) -> Unit,
    private val onShopViewMoreClick: (String?) -> Unit,
    private val onPageSwipe: () -> Unit
) : ModularViewRenderer<ShopCarouselViewItem, ShopCarouselViewHolder>(AppModularViewItem.Type.SHOP_CAROUSEL.ordinal) {
    private val TAG = ShopCarouselViewRenderer::class.java.simpleName

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewHolder(
        model: ShopCarouselViewItem,
        holder: ShopCarouselViewHolder,
        position: Int
    ) {
        // Position is not used; everything the row shows comes from the model and the callbacks.
        holder.bind(model, onShopItemClick, onShopViewMoreClick, onPageSwipe)
    }

    override fun createViewHolder(parent: ViewGroup?): ShopCarouselViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = layoutInflater.inflate(R.layout.item_compose, parent, false)
        return ShopCarouselViewHolder(view)
    }
}

/**
 * Shows three items per page; the caller supplies the page count through pagerState, and it must
 * be the item count divided by three and rounded up for every item to be reachable.
 */
@Composable
fun ShopCarouselGridView(
    modifier: Modifier = Modifier,
    viewItem: ShopCarouselViewItem,
    pagerState: PagerState,
    onShopItemClick: (url: String) -> Unit,
    onShopViewMoreClick: (url: String?) -> Unit,
    onPageSwipe: () -> Unit,
) {
    // Keyed on pagerState, so collection restarts only when a different state object is passed.
    // snapshotFlow emits the current page when collection starts and after each change, and every
    // emission here calls onPageSwipe, the first one included.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            onPageSwipe()
        }
    }
    // Fixed 325dp card height; the pager's weight of 1 gives it whatever height the title, line,
    // link and dots leave over.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(white)
            .padding(10.dp)
            .height(325.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(text = stringResource(id = R.string.shop_title).uppercase())

        LineElement(modifier = Modifier.padding(vertical = 10.dp))

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { index ->
            val adjustedIndex = index * 3
            // Page index maps to items index*3 to index*3+2. With 7 items, page 2 asks for indices
            // 6, 7 and 8; only index 6 exists, so the second and third boxes stay empty but keep
            // their weighted width and the lone item stays at the left.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Item 1
                Box(
                    modifier = Modifier.weight(0.3f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // getOrNull lets a short last page leave a slot blank instead of throwing.
                    viewItem.group?.items?.getOrNull(adjustedIndex)?.let {
                        ShopItemView(shopItem = it, onShopItemClick = onShopItemClick)
                    }
                }

                // Item 2
                Box(
                    modifier = Modifier.weight(0.3f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    viewItem.group?.items?.getOrNull(adjustedIndex + 1)?.let {
                        ShopItemView(shopItem = it, onShopItemClick = onShopItemClick)
                    }
                }

                // Item 3
                Box(
                    modifier = Modifier.weight(0.3f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    viewItem.group?.items?.getOrNull(adjustedIndex + 2)?.let {
                        ShopItemView(shopItem = it, onShopItemClick = onShopItemClick)
                    }
                }
            }
        }

        ViewMoreTextView(
            viewItem = viewItem,
            onShopViewMoreClick = onShopViewMoreClick,
        )

        DotsIndicator(pagerState = pagerState)
    }
}

/**
 * Shows one item per page. It requires a non-null group and item list and a page count no larger
 * than the item count, because each page looks up its item by index and asserts it is non-null.
 */
@Composable
fun ShopCarouselView(
    modifier: Modifier = Modifier,
    viewItem: ShopCarouselViewItem,
    pagerState: PagerState,
    onShopItemClick: (url: String) -> Unit,
    onShopViewMoreClick: (url: String?) -> Unit,
    onPageSwipe: () -> Unit,
) {
    // Plain local captured by the effect below and starting at 0, so the first emission of page 0
    // is skipped. For example, a swipe to page 1 calls onPageSwipe and stores 1, and a swipe back
    // to 0 calls it again.
    var currentIndex = 0

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect {
                if (it != currentIndex) {
                    onPageSwipe()
                    currentIndex = it
                }
            }
    }

    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(white)
            .padding(10.dp)
            .height(325.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(text = stringResource(id = R.string.shop_title).uppercase())

        LineElement(modifier = Modifier.padding(vertical = 10.dp))

        // Page index is used directly as the item index, so page n shows item n.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->
            ShopItemView(
                shopItem = viewItem.group?.items?.get(page)!!,
                onShopItemClick = onShopItemClick,
            )
        }

        ViewMoreTextView(
            viewItem = viewItem,
            onShopViewMoreClick = onShopViewMoreClick,
        )

        DotsIndicator(pagerState = pagerState)
    }
}

/**
 * Previews the grid version at a narrow and a wide width. With four items and a page count of 2,
 * page 0 shows items 0 to 2, and page 1 shows item 3 with two blank slots.
 */
@Preview(widthDp = 320)
@Preview(widthDp = 800)
@Composable
private fun ShopCarouselViewPreview() {
    WimbledonTheme {
        ShopCarouselGridView(
            viewItem =
            ShopCarouselViewItem(
                title = "Shop",
                component = ShopCarouselComponent(),
                group =
                ShopGroup(
                    items =
                    listOf(
                        ShopItem(
                            name = "Shirt with stripes",
                            image = "https://shop.example/images/1.jpg",
                            url = "https://shop.example/products/1",
                            price = "£35.00",
                        ),
                        ShopItem(
                            name = "Measuring Pen",
                            image = "https://shop.example/images/2.jpg",
                            url = "https://shop.example/products/2",
                            price = "£35.00",
                        ),
                        ShopItem(
                            name = "Tennis Shirt 1",
                            image = "https://shop.example/images/3.jpg",
                            url = "https://shop.example/products/3",
                            price = "£35.00",
                        ),
                        ShopItem(
                            name = "Tennis Shirt 2",
                            image = "https://shop.example/images/4.jpg",
                            url = "https://shop.example/products/4",
                            price = "£35.00",
                        ),
                    ),
                    shopUrl = "https://shop.example",
                ),
            ),
            pagerState = rememberPagerState(pageCount = { 2 }),
            onShopItemClick = {},
            onShopViewMoreClick = {},
            onPageSwipe = {},
        )
    }
}

/**
 * One product cell: the image takes all height not used by the name and line via its weight, the
 * name is uppercased, and a null name shows as empty text. The price is not shown.
 */
@Composable
fun ShopItemView(
    modifier: Modifier = Modifier,
    shopItem: ShopItem,
    onShopItemClick: (url: String) -> Unit,
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Items without a url ignore taps, because the callback only runs for a non-null
                // url.
                shopItem.url?.let(onShopItemClick)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UrlImage(
            modifier =
            Modifier
                .weight(1f),
            url = shopItem.image,
        )
        TitleText(
            modifier = Modifier.padding(top = 10.dp),
            text = shopItem.name?.uppercase() ?: "",
            textAlign = TextAlign.Center,
        )

        LineElement(modifier = Modifier.padding(top = 10.dp))
    }
}

@Preview(
    widthDp = 320,
    heightDp = 375,
    showBackground = true,
)
/**
 * Previews a single cell at 320 by 375 dp with a background.
 */
@Composable
private fun ShopViewPreview() {
    WimbledonTheme {
        ShopItemView(
            shopItem =
            ShopItem(
                name = "Shirt with stripes",
                image = "https://shop.example/images/1.jpg",
                url = "https://shop.example/products/1",
                price = "£35.00",
            ),
            onShopItemClick = {},
        )
    }
}

/**
 * Link row that opens the shop. clickable comes before padding, so the 10dp padding is part of the
 * tap area.
 */
@Composable
private fun ViewMoreTextView(
    modifier: Modifier = Modifier,
    viewItem: ShopCarouselViewItem,
    onShopViewMoreClick: (url: String?) -> Unit,
) {
    Row(
        modifier =
        modifier
            .clickable {
                // Passes null when the group is missing or has no shop url, so the callback must
                // accept null.
                onShopViewMoreClick(viewItem.group?.shopUrl)
            }
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TitleText(
            text = stringResource(id = R.string.shop_action).uppercase(),
            fontSize = 12.sp,
            color = green,
        )

        Image(
            painter = painterResource(R.drawable.ic_triangle_green),
            contentDescription = "",
            modifier = Modifier.padding(start = 5.dp),
        )
    }
}
