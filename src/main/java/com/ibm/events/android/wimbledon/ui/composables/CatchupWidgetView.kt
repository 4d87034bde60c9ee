/*
 * Shows a horizontally paged carousel of catch-up cards. When the measured width is under 600dp it
 * shows one card per page, and otherwise a grid of two or three cards per page. CatchupView holds
 * the page count and the PagerState and passes both to whichever layout it picks. Each layout
 * reads cards from viewItem.data.cards, reports page changes through onPageSwipe and draws each
 * card with CatchupItemView. Each drawn card keeps a remembered favorite flag, seeded from
 * isFavorite, and sets it before forwarding the tap to onFavoriteClick. The preview functions at
 * the end render these composables against a fixed sample item.
 */
package com.ibm.events.android.wimbledon.ui.composables

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.greyMid2
import com.ibm.events.android.wimbledon.theme.greyMid3
import com.ibm.events.android.wimbledon.theme.greyVeryDark
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.limeGreen
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.util.CatchupCard
import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CatchupViewItem

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Chooses a layout from the width that BoxWithConstraints measures and writes that layout's page
 * count into pageCount. The single PagerState is remembered outside the box, so both branches
 * share the same state object. Its current page number means a single card in the column layout
 * but a whole grid page in the grid layout.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CatchupView(
    modifier: Modifier = Modifier,
    viewItem: CatchupViewItem,
    isFavorite: (String?) -> Boolean,
    onFavoriteClick: (String, Boolean) -> Unit,
    onActionClick: (CatchupCard?) -> Unit,
    onHelpIconClick: () -> Unit,
    onPageSwipe: (CatchupCard) -> Unit
) {
    // Written during composition in the branches below, so the pager's count lambda reads the
    // value for whichever layout is drawn.
    var pageCount by remember { mutableIntStateOf(0) }
    // The count is passed as a lambda, not a fixed number, so a later assignment to pageCount
    // changes the page count without creating a new state.
    val state = rememberPagerState(pageCount = { pageCount })

    BoxWithConstraints(modifier = modifier) {

        // Below 600dp each card gets its own page, so the page count equals the card count. A null
        // card list gives zero pages.
        if (this.maxWidth < 600.dp) {
            pageCount = viewItem.data.cards?.size ?: 0

            CatchupColumnView(
                pagerState = state,
                viewItem = viewItem,
                isFavorite = isFavorite,
                onFavoriteClick = onFavoriteClick,
                onActionClick = onActionClick,
                onHelpIconClick = onHelpIconClick,
                onPageSwipe = onPageSwipe
            )

        } else {
            // The card count per page comes from the device orientation, not from the measured
            // width: portrait gives 2 and any other orientation gives 3.
            val gridColumns = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3
            // Each grid page holds gridColumns cards; the last page may be only partly filled.
            pageCount = viewItem.data.cards?.let {
                // Example: 5 cards in landscape give ceil(5 / 3f) = 2 pages, and the second page
                // holds two cards. Six cards also give 2 pages. roundToInt only converts a float
                // that is already whole.
                ceil(it.size.toFloat() / gridColumns).roundToInt()
            } ?: 0

            // pageSize must equal the gridColumns used for pageCount, because the grid finds each
            // card at page * pageSize + slot.
            CatchupGridView(
                pageSize = gridColumns,
                pagerState = state,
                viewItem = viewItem,
                isFavorite = isFavorite,
                onFavoriteClick = onFavoriteClick,
                onActionClick = onActionClick,
                onHelpIconClick = onHelpIconClick,
                onPageSwipe = onPageSwipe
            )
        }
    }

}

/**
 * Pages through the cards one at a time, under a header row holding the title and the attribution
 * and help row, with page dots below the pager.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CatchupColumnView(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    viewItem: CatchupViewItem,
    isFavorite: (String?) -> Boolean,
    onFavoriteClick: (String, Boolean) -> Unit,
    onActionClick: (CatchupCard?) -> Unit,
    onHelpIconClick: () -> Unit,
    onPageSwipe: (CatchupCard) -> Unit
) {

    // Holds the last page reported to onPageSwipe. Because it starts at 0, the first emission of
    // page 0 is skipped, and only moves to a different page trigger the callback.
    var currentIndex = 0
    // Keyed on pagerState, so the collector restarts only when a different state object is passed
    // in. The effect is cancelled when this composable leaves composition.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits again each time currentPage changes.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != currentIndex) {
                currentIndex = page
                // getOrNull returns null for a page index past the end of the list, so no callback
                // fires in that case.
                viewItem.data.cards?.getOrNull(page)?.let { onPageSwipe(it) }
            }
        }
    }

    // Lays out the header, then the pager, then the dots, stacked from the top.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // SpaceBetween puts the title at the left edge and the attribution row at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is a fixed literal, converted to upper case at runtime.
            TitleText(text = "Catch Me Up".uppercase(), fontSize = 14.sp, color = white)
            // The help tap goes straight to the caller's onHelpIconClick.
            CatchupWatsonView(onHelpIconClick = onHelpIconClick)
        }

        // The page count comes from pagerState, and each page looks up its card by the page index
        // itself. A null card list leaves every page empty.
        HorizontalPager(
            state = pagerState
        ) { page ->
            viewItem.data.cards?.get(page)?.let { card ->
                var favoriteState by remember { mutableStateOf(isFavorite(card.playerId)) }
                // The favorite flag is remembered for each page and is seeded from isFavorite only
                // once. A tap sets it first, so the star changes at once, and then the caller is
                // told.
                CatchupItemView(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    card = card,
                    playerPhotoUrl = viewItem.playerPhotoUrl,
                    showFavorite = favoriteState,
                    onFavoriteClick = { playerId, favorite ->
                        favoriteState = favorite
                        onFavoriteClick(playerId, favorite)
                    },
                    onActionClick = onActionClick
                )
            }
        }
        // Gets the same pagerState as the pager, so the dots follow the page the pager shows.
        DotsIndicator(
            modifier = Modifier.padding(5.dp),
            pagerState = pagerState
        )
    }
}

/**
 * Pages through the cards in groups of pageSize, showing one row of equal-width boxes per page.
 * The header holds the attribution row, the centered title and a "view all" link.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CatchupGridView(
    modifier: Modifier = Modifier,
    pageSize: Int,
    pagerState: PagerState,
    viewItem: CatchupViewItem,
    isFavorite: (String?) -> Boolean,
    onFavoriteClick: (String, Boolean) -> Unit,
    onActionClick: (CatchupCard?) -> Unit,
    onHelpIconClick: () -> Unit,
    onPageSwipe: (CatchupCard) -> Unit,
) {
    // snapshotFlow emits the current value on start, so unlike the column layout this also reports
    // page 0 when first shown, then the first card of each distinct page.
    LaunchedEffect(pagerState) {
        // Page p reports card p * pageSize. For example, page 1 with pageSize 3 reports the card
        // at index 3. A page whose first index is past the list reports nothing.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewItem.data.cards?.getOrNull(page * pageSize)?.let { onPageSwipe(it) }
        }
    }

    // Stacks the header, the pager and the dots from the top, as the column layout does.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // The header has no fillMaxWidth, so its weighted children divide whatever width the row
        // is given.
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the three header sections gets weight 0.3, so they share the row in equal
            // thirds.
            CatchupWatsonView(modifier = Modifier.weight(0.3f), onHelpIconClick = onHelpIconClick)

            // The title is centered within its own third.
            TitleText(
                modifier = Modifier.weight(0.3f),
                text = "Catch Me Up".uppercase(),
                fontSize = 14.sp,
                color = white,
                textAlign = TextAlign.Center
            )

            // The "view all" area calls onActionClick with null. A per-card button passes its card
            // instead, which tells the caller which one was tapped.
            Row(
                modifier = Modifier
                    .weight(0.3f)
                    .clickable { onActionClick.invoke(null) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Takes up the spare width of this third, which pushes the text and the arrow to
                // its right end.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                // The typography h4 style is reduced to 12sp for this link.
                Text(
                    text = stringResource(R.string.catchup_view_all),
                    style = MaterialTheme.typography.h4.copy(fontSize = 12.sp),
                    textAlign = TextAlign.End
                )
                // The arrow has no content description, so it adds no spoken label of its own.
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right_white),
                    contentDescription = null
                )
            }
        }

        // pageNumber counts grid pages, not cards.
        HorizontalPager(state = pagerState) { pageNumber ->
            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every page lays out pageSize boxes, even when fewer cards remain, so cards on a
                // partly filled last page keep the same width as cards on full pages. For example,
                // with 5 cards and pageSize 3, page 1 shows indices 3 and 4 next to one empty box.
                for (index in 0 until pageSize) {
                    // The boxes have equal weights, so each takes the same share of the row after
                    // the 10dp gaps.
                    Box(modifier = Modifier
                        .weight(0.3f)) {
                        // The slot index is pageNumber * pageSize + index. getOrNull leaves the
                        // box empty past the end of the list or when the list is null.
                        viewItem.data.cards?.getOrNull(pageNumber*pageSize + index)?.let { card ->
                            var favoriteState by remember { mutableStateOf(isFavorite(card.playerId)) }
                            // The favorite flag works the same way as in the column layout: it is
                            // remembered for each slot, seeded once from isFavorite, and set
                            // before the caller is told.
                            CatchupItemView(
                                card = card,
                                playerPhotoUrl = viewItem.playerPhotoUrl,
                                showFavorite = favoriteState,
                                onFavoriteClick = { playerId, favorite ->
                                    favoriteState = favorite
                                    onFavoriteClick(playerId, favorite)
                                },
                                onActionClick = onActionClick
                            )
                        }
                    }
                }
            }
        }

        // Bound to the same pagerState, so there is one dot for each grid page, not for each card.
        DotsIndicator(
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 5.dp
            ),
            pagerState = pagerState
        )
    }
}

/**
 * Draws one card at a fixed height of 157dp on a white rounded background, using ConstraintLayout.
 * Only a card whose source is not "summary" and whose player ID is not blank gets a player photo
 * and a favorite star. The source label, the content and the update label form a column to the
 * right of the photo, and the action button sits at the bottom right.
 */
@Composable
private fun CatchupItemView(
    modifier: Modifier = Modifier,
    card: CatchupCard,
    playerPhotoUrl: String?,
    showFavorite: Boolean,
    onFavoriteClick: (String, Boolean) -> Unit,
    onActionClick: (CatchupCard) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .height(157.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(7))
            .background(white)
            .padding(start = 10.dp, end = 10.dp, bottom = 15.dp)
    ) {
        // Creates a reference for all seven elements, although some are composed only under the
        // conditions below.
        val (newFlag, playerImage, sourceLabel, contentText, updateLabel, favoriteIcon, actionButton) = createRefs()

        // Marks the end edge of the photo. The text column starts at this edge, so its text sits
        // to the right of the photo.
        val pageLeftBottomMargin = createEndBarrier(playerImage)
        // SpreadInside pins the source label to the top of the chain and the update label to the
        // bottom, and places the content text between them.
        val pageLeftTopMargin = createVerticalChain(sourceLabel, contentText, updateLabel,
            chainStyle = ChainStyle.SpreadInside)
        // The chain runs from the card's top to the action button's bottom, so the update label
        // ends level with the button.
        constrain(pageLeftTopMargin) {
            top.linkTo(parent.top)
            bottom.linkTo(actionButton.bottom)
        }

        // Compared with true, so a null newFlag counts as not new and draws no tag.
        if (card.newFlag == true) {
            TextTag(modifier = Modifier.constrainAs(newFlag) {
                // For summary cards the tag is placed under the favorite icon's reference.
                // Otherwise it goes under the bottom-right corner of the photo.
                if (card.source == "summary") {
                    top.linkTo(favoriteIcon.bottom)
                    end.linkTo(favoriteIcon.end)

                } else {
                    top.linkTo(playerImage.bottom)
                    end.linkTo(playerImage.end)
                }
            },
                text = "NEW",
                fontColor = greyVeryDark,
                backgroundColor = limeGreen
            )
        }
        // The same test guards the photo and the star: a summary card, or a card with a null or
        // blank player ID, gets neither.
        if (card.source != "summary" && !card.playerId.isNullOrBlank()) {
            // The photo is a quarter of the card's width, stretched vertically from the top of the
            // content text to the bottom of the update label.
            UrlImage(modifier = Modifier
                .constrainAs(playerImage) {
                    top.linkTo(contentText.top)
                    bottom.linkTo(updateLabel.bottom)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth(0.25f),
                url = playerPhotoUrl?.replace("%s", card.playerId)
            )
        }

        // Shows the source in upper case, or an empty string when the source is null.
        Text(
            modifier = Modifier.constrainAs(sourceLabel) {
                start.linkTo(pageLeftBottomMargin)
            },
            text = card.source?.uppercase() ?: "",
            color = greyMid3,
            style = MaterialTheme.typography.body2
        )

        // The star uses toggleable with a checkbox role. The value passed to onValueChange is the
        // flipped state, which goes to onFavoriteClick with this card's player ID.
        if (card.source != "summary" && !card.playerId.isNullOrBlank()) {
            Image(
                modifier = Modifier
                    .constrainAs(favoriteIcon) {
                        top.linkTo(sourceLabel.top)
                        end.linkTo(contentText.end)
                    }
                    .toggleable(
                    value = showFavorite,
                    role = Role.Checkbox,
                    onValueChange = { onFavoriteClick(card.playerId, it) }
                ),
                painter = if (showFavorite) painterResource(id = R.drawable.ic_star_purple_filled)
                else painterResource(id = R.drawable.ic_star_purple_unfilled),
                contentDescription = null
            )
        }


        // The content is parsed as HTML in compact mode and then turned into plain text, so links
        // keep only their visible text. It is capped at three lines and ends with an ellipsis.
        TitleText(modifier = Modifier.constrainAs(contentText) {
            top.linkTo(sourceLabel.bottom)
            bottom.linkTo(updateLabel.top)
            start.linkTo(pageLeftBottomMargin)
        },
            text = if (card.content.isNullOrBlank()) ""
            else HtmlCompat.fromHtml(card.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            fontSize = 16.sp,
            color = greyVeryDark,
            overflow =  TextOverflow.Ellipsis,
            maxLines = 3
        )

        // The whole string is converted to upper case, prefix included. A null update time gives
        // "UPDATED: " with nothing after it.
        Text(
            modifier = Modifier.constrainAs(updateLabel) {
                start.linkTo(pageLeftBottomMargin)
            },
            text = ("Updated: " + (card.updateTime ?: "")).uppercase(),
            color = greyMid2,
            style = MaterialTheme.typography.body2
        )

        // The button is centered vertically on the update label and pinned to the right edge. clip
        // comes before background so that the green fill gets rounded corners. A tap passes this
        // card to onActionClick.
        Text(
            modifier = Modifier
                .constrainAs(actionButton) {
                    top.linkTo(updateLabel.top)
                    bottom.linkTo(updateLabel.bottom)
                    end.linkTo(parent.end)
                }
                .clip(RoundedCornerShape(20))
                .background(green)
                .padding(vertical = 5.dp)
                .clickable { onActionClick.invoke(card) }
            ,
            text = stringResource(R.string.catchup_item_action),
            color = white,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )

    }
}

/**
 * Draws a single row of small white attribution text followed by a help icon. Only the icon is
 * clickable, and it calls onHelpIconClick.
 */
@Composable
fun CatchupWatsonView(
    modifier: Modifier = Modifier,
    onHelpIconClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The attribution text is a fixed literal at 9sp, placed next to the title-styled text
        // that follows.
        Text(
            text = "Written by AI with IBM ",
            color = white,
            fontSize = 9.sp
        )
        TitleText(text = "watsonx\u2122",
            fontSize = 9.sp,
            color = white
        )
        // The icon has a null content description, so it gives no spoken label.
        Image(
            painter = painterResource(id = R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier.clickable {
                onHelpIconClick.invoke()
            }
        )
    }
}

// Preview section follows.

@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Phone Portrait")
@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Tablet Portrait", widthDp = 600)
@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Tablet Landscape", device = "id:pixel_c")
@Composable
private fun CatchupViewPreview() {
    // The three previews have different widths. Phone width takes the column branch. The 600dp
    // preview takes the grid branch, because 600dp is not less than 600dp. The tablet device
    // preview also takes the grid branch.
    WimbledonTheme {
        CatchupView(
            viewItem = viewItem,
            isFavorite = { false },
            onFavoriteClick = { _, _ -> },
            onActionClick = {},
            onHelpIconClick = {},
            onPageSwipe = {}
        )
    }
}

/**
 * Calls the grid directly with pageSize 2, the value CatchupView uses in portrait. Its page count
 * lambda returns the card count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CatchupGridViewPortraitPreview() {
    WimbledonTheme {
        CatchupGridView(
            pageSize = 2,
            pagerState = rememberPagerState(pageCount = { viewItem.data.cards?.size ?: 0 }),
            viewItem = viewItem,
            isFavorite = { false },
            onFavoriteClick = { _, _ -> },
            onActionClick = {},
            onHelpIconClick = {},
            onPageSwipe = {}
        )
    }
}

/**
 * The same as the portrait grid preview, but with pageSize 3, the value CatchupView uses for any
 * orientation other than portrait.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CatchupGridViewLandscapePreview() {
    WimbledonTheme {
        CatchupGridView(
            pageSize = 3,
            pagerState = rememberPagerState(pageCount = { viewItem.data.cards?.size ?: 0 }),
            viewItem = viewItem,
            isFavorite = { false },
            onFavoriteClick = { _, _ -> },
            onActionClick = {},
            onHelpIconClick = {},
            onPageSwipe = {}
        )
    }
}

/**
 * Shows the attribution row by itself, with a help action that does nothing.
 */
@Preview(name = "Watson Trademark")
@Composable
private fun CatchupWatsonViewPreview() {
    WimbledonTheme {
        CatchupWatsonView(onHelpIconClick = {})
    }
}

/**
 * Shows the one-card-per-page layout directly, with one page for each sample card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CatchupColumnViewPreview() {
    WimbledonTheme {
        CatchupColumnView(
            pagerState = rememberPagerState(pageCount = { viewItem.data.cards?.size ?: 0 }),
            viewItem = viewItem,
            isFavorite = { false },
            onFavoriteClick = { _, _ -> },
            onActionClick = {},
            onHelpIconClick = {},
            onPageSwipe = {}
        )
    }
}


/**
 * Uses the second sample card, which has a non-summary source and a player ID, so the photo and
 * star conditions both hold.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Item View Player")
@Composable
private fun CatchupItemViewPreviewPlayer() {
    WimbledonTheme {
        // getOrNull means nothing is drawn if the sample list has fewer than two cards.
        viewItem.data.cards?.getOrNull(1)?.let { card ->
            CatchupItemView(
                modifier = Modifier.padding(horizontal = 10.dp),
                card = card,
                showFavorite = false,
                onFavoriteClick = {_, _ ->},
                onActionClick = {},
                playerPhotoUrl = ""
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Item View Summary")
@Composable
private fun CatchupItemViewPreviewSummary() {
    WimbledonTheme {
        // Takes the first sample card, a summary card, and copies it with newFlag set to false, so
        // no NEW tag is drawn.
        viewItem.data.cards?.getOrNull(0)?.copy(newFlag = false)?.let { card ->
            CatchupItemView(
                modifier = Modifier.padding(horizontal = 10.dp),
                card = card,
                showFavorite = false,
                onFavoriteClick = {_, _ ->},
                onActionClick = {},
                playerPhotoUrl = ""
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Item View Summary New")
@Composable
private fun CatchupItemViewPreviewSummaryNew() {
    WimbledonTheme {
        // Copies the first card with source "summary", newFlag true and no player ID. The photo
        // and star are left out, and the tag is placed using the favorite icon's reference.
        val card2 = viewItem.data.cards?.getOrNull(0)?.copy(source = "summary", newFlag = true, playerId = null)
        if (card2 != null) {
            CatchupItemView(
                modifier = Modifier.padding(horizontal = 10.dp),
                card = card2,
                showFavorite = false,
                onFavoriteClick = {_, _ ->},
                onActionClick = {},
                playerPhotoUrl = ""
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Item View Player New")
@Composable
private fun CatchupItemViewPreviewPlayerNew() {
    WimbledonTheme {
        // Copies the fourth sample card, a summary card with no player ID, giving it a non-summary
        // source and newFlag true. Because its player ID is still null, no photo or star is drawn,
        // and the tag is placed against the photo's reference.
        val card3 = viewItem.data.cards?.getOrNull(3)?.copy(source = "Carlos Alcaraz", newFlag = true)
        if (card3 != null) {
            CatchupItemView(
                modifier = Modifier.padding(horizontal = 10.dp),
                card = card3,
                showFavorite = false,
                onFavoriteClick = {_, _ ->},
                onActionClick = {},
                playerPhotoUrl = ""
            )
        }
    }
}

/**
 * Sample data for the previews: five cards in total. The first and fourth have source "summary",
 * are marked new and have no player ID. The other three have the same non-summary source, each
 * with a player ID. With pageSize 3 this gives two grid pages, and the second page has one empty
 * box.
 */
private val viewItem: CatchupViewItem = CatchupViewItem(data = CatchupData(null, null, listOf(CatchupCard(
                    content = "Testing. In the first round of 2023 Wimbledon, many thrilling matches were played. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a> and <a href='/en_GB/players/overview/atpag37.html'>Auger-Aliassime</a> had the longest gentlemen's singles match, which lasted 4 hours 7 minutes. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a> won the match, which included three tie-break sets. <a href='/en_GB/players/overview/wta318872.html'>Sorribes Tormo</a>, ranked No.32, defeated <a href='/en_GB/players/overview/wta316266.html'>Trevisan</a>, ranked No.114, in two sets. <a href='/en_GB/players/overview/wta321158.html'>Bucsa</a>, ranked No.117, defeated <a href='/en_GB/players/overview/wta325936.html'>Rakhimova</a>, ranked No.111, in three sets, including one tie-break set.\n\nIn the longest ladies' singles match of the first round, <a href='/en_GB/players/overview/wta321158.html'>Bucsa</a> also emerged victorious, defeating <a href='/en_GB/players/overview/wta325936.html'>Rakhimova</a> in a marathon that lasted 2 hours 44 minutes. <a href='/en_GB/players/overview/wta327077.html'>Parry</a>, ranked No.114, defeated <a href='/en_GB/players/overview/wta319489.html'>Dart</a>, ranked No.60, in three sets. <a href='/en_GB/players/overview/wta319112.html'>Podoroska</a>, ranked No.45, defeated <a href='/en_GB/players/overview/wta318060.html'>Martincova</a>, ranked No.61, in three sets. As expected, <a href='/en_GB/players/overview/atpmw02.html'>Moutet</a>, ranked No.74, defeated <a href='/en_GB/players/overview/atpg628.html'>Gasquet</a>, ranked No.30, in a straight-set win.\n\nHowever, there was an unexpected upset as <a href='/en_GB/players/overview/wta319001.html'>Bencic</a>, ranked No.11, defeated <a href='/en_GB/players/overview/wta323145.html'>Swan</a>, ranked No.65, in two sets. <a href='/en_GB/players/overview/wta319001.html'>Bencic</a>'s victory was extraordinary, as she won with a two sets to zero score. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a>, ranked No.116, secured a marathon victory over <a href='/en_GB/players/overview/atpag37.html'>Auger-Aliassime</a>, ranked No.18, in the longest gentlemen's singles match of the first round, lasting 4 hours 7 minutes. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a> won the match, which included three tie-break sets.\n\nIn summary, the first round of the 2022 French Open featured many exciting matches, including several upsets and long-lasting matches.",
                    source = "summary",
                    updateTime = "Thu 13:55 BST",
                    newFlag = true
                ), CatchupCard(
                    content = "Carlos Alcaraz, the world No.2, has had a successful year in 2024, with a current match win percentage of 28.57%. He has won two titles in seven tournaments played, demonstrating his consistency and prowess on the court. In their previous encounter, Alcaraz defeated Cerundolo with two total aces and secured seven consecutive points, highlighting his ability to dominate his opponents. Cerundolo, despite having a higher ranking than Alcaraz, was unable to capitalize on his opportunities and fell short in the match. \n\nAlcaraz's impressive 2024 campaign includes wins over Cerundolo and other notable players, showcasing his talent and determination to consistently perform at a high level. With two tournaments still left to play in 2024, Alcaraz has the potential to further solidify his position as one of the top tennis players in the world.",
                    source = "topRecent",
                    updateTime = "Thu 13:55 BST",
                    newFlag = false,
                    playerId = "atpa0e2",
                    opponentId = "1101",
                ), CatchupCard(
                    content = "Elena Rybakina, the world number 4 and currently ranked as the top female player from Kazakhstan, has enjoyed a highly successful year in 2021. She has won 84.21% of her matches played so far this year, including a remarkable 30.0% of the tournaments she has entered. Rybakina has amassed an impressive 32 match wins and has secured three titles throughout the year. Most recently, she competed in Wimbledon, where she faced Clara Tauson. Although Rybakina managed to secure the first set, Tauson ultimately emerged victorious with a score of 6-2,4-6,6-4. Despite this setback, Rybakina has shown immense potential and talent, and there is no doubt that she will continue to make a significant impact in the world of tennis.",
                    source = "topRecent",
                    updateTime = "Thu 13:55 BST",
                    newFlag = false,
                    playerId = "wta316847",
                    opponentId = "2133",
                ), CatchupCard(
                    content = "Testing. In the first round of 2023 Wimbledon, many thrilling matches were played. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a> and <a href='/en_GB/players/overview/atpag37.html'>Auger-Aliassime</a> had the longest gentlemen's singles match, which lasted 4 hours 7 minutes. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a> won the match, which included three tie-break sets. <a href='/en_GB/players/overview/wta318872.html'>Sorribes Tormo</a>, ranked No.32, defeated <a href='/en_GB/players/overview/wta316266.html'>Trevisan</a>, ranked No.114, in two sets. <a href='/en_GB/players/overview/wta321158.html'>Bucsa</a>, ranked No.117, defeated <a href='/en_GB/players/overview/wta325936.html'>Rakhimova</a>, ranked No.111, in three sets, including one tie-break set.\n\nIn the longest ladies' singles match of the first round, <a href='/en_GB/players/overview/wta321158.html'>Bucsa</a> also emerged victorious, defeating <a href='/en_GB/players/overview/wta325936.html'>Rakhimova</a> in a marathon that lasted 2 hours 44 minutes. <a href='/en_GB/players/overview/wta327077.html'>Parry</a>, ranked No.114, defeated <a href='/en_GB/players/overview/wta319489.html'>Dart</a>, ranked No.60, in three sets. <a href='/en_GB/players/overview/wta319112.html'>Podoroska</a>, ranked No.45, defeated <a href='/en_GB/players/overview/wta318060.html'>Martincova</a>, ranked No.61, in three sets. As expected, <a href='/en_GB/players/overview/atpmw02.html'>Moutet</a>, ranked No.74, defeated <a href='/en_GB/players/overview/atpg628.html'>Gasquet</a>, ranked No.30, in a straight-set win.\n\nHowever, there was an unexpected upset as <a href='/en_GB/players/overview/wta319001.html'>Bencic</a>, ranked No.11, defeated <a href='/en_GB/players/overview/wta323145.html'>Swan</a>, ranked No.65, in two sets. <a href='/en_GB/players/overview/wta319001.html'>Bencic</a>'s victory was extraordinary, as she won with a two sets to zero score. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a>, ranked No.116, secured a marathon victory over <a href='/en_GB/players/overview/atpag37.html'>Auger-Aliassime</a>, ranked No.18, in the longest gentlemen's singles match of the first round, lasting 4 hours 7 minutes. <a href='/en_GB/players/overview/atpmp01.html'>Mmoh</a> won the match, which included three tie-break sets.\n\nIn summary, the first round of the 2022 French Open featured many exciting matches, including several upsets and long-lasting matches.",
                    source = "summary",
                    updateTime = "Thu 13:55 BST",
                    newFlag = true
                ), CatchupCard(
                    content = "Carlos Alcaraz, the world No.2, has had a successful year in 2024, with a current match win percentage of 28.57%. He has won two titles in seven tournaments played, demonstrating his consistency and prowess on the court. In their previous encounter, Alcaraz defeated Cerundolo with two total aces and secured seven consecutive points, highlighting his ability to dominate his opponents. Cerundolo, despite having a higher ranking than Alcaraz, was unable to capitalize on his opportunities and fell short in the match. \n\nAlcaraz's impressive 2024 campaign includes wins over Cerundolo and other notable players, showcasing his talent and determination to consistently perform at a high level. With two tournaments still left to play in 2024, Alcaraz has the potential to further solidify his position as one of the top tennis players in the world.",
                    source = "topRecent",
                    updateTime = "Thu 13:55 BST",
                    newFlag = false,
                    playerId = "atpa0e2",
                    opponentId = "1101",
                ))
            ),
        playerPhotoUrl = ""
    )
