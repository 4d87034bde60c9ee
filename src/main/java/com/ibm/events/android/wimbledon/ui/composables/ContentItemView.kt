/*
 * Shows timeline content items as rows with a thumbnail and text, choosing by available width
 * between a short list with a show-more button and a grid of every item. ContentListView measures
 * its width and hands off to ContentListListView below 600dp, or to ContentListGridView otherwise.
 * Both fill AdaptiveContentLayout with ContentItemView rows, and that layout places its children
 * in one or two columns. Item taps go to the caller's onItemClick and show-more taps to
 * onShowMoreClick, so the visible count is state the caller owns.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentListContentComponent
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.white

/**
 * Custom layout that places children in rows of one column, or two once its own max width reaches
 * multipleColumnsBreakPoint. Each row is as tall as its tallest child, and itemSpacing separates
 * both columns and rows.
 */
@Composable
private fun AdaptiveContentLayout(
        modifier: Modifier = Modifier,
        topPadding: Dp = 0.dp,
        itemSpacing: Dp = 10.dp,
        multipleColumnsBreakPoint: Dp = 600.dp,
        content: @Composable () -> Unit
) {

    // The policy is rebuilt only when one of the three Dp keys changes; on other recompositions
    // the same instance is reused.
    val measurePolicy = remember(multipleColumnsBreakPoint, topPadding, itemSpacing) {

        MeasurePolicy { measurables, constraints ->

            val breakPointPx = multipleColumnsBreakPoint.roundToPx()
            // Dp values become pixels at measure time, so the current density is applied on every
            // measure pass.
            val topPaddingPx = topPadding.roundToPx()
            val itemSpacingPx = itemSpacing.roundToPx()
            // One column below the break point, two columns from it on
            val columnCount = if (constraints.maxWidth < breakPointPx) 1 else 2
            // For two columns at maxWidth 701px with 10px spacing: (701 - 10) / 2 = 345px per
            // item, and the integer division drops the odd pixel.
            val itemWidth = if (columnCount == 1) {
                constraints.maxWidth
            } else {
                (constraints.maxWidth - itemSpacingPx * (columnCount - 1)) / columnCount
            }
            // Children may be no wider than one column; the other incoming constraints pass
            // through unchanged.
            val childConstraints = constraints.copy(maxWidth = itemWidth)
            // Height of each row, including the item spacing
            val spaceHeights = IntArray(measurables.size / columnCount + 1)
            // Each child adds to its row slot (index / columnCount), which keeps the tallest
            // height plus spacing. The array has one slot more than the number of full rows so
            // that a partial last row fits; a slot that goes unused stays zero and adds nothing.
            val placeables = measurables.mapIndexed { index, measurable ->

                val placeable = measurable.measure(childConstraints)
                spaceHeights[index / columnCount] =
                        maxOf(spaceHeights[index / columnCount], placeable.height + itemSpacingPx)
                placeable
            }
            // Trailing spacing is dropped once. For example, heights 100, 120 and 80 in two
            // columns with 10px spacing give slots [130, 90], and 220 + 0 - 10 = 210px. With no
            // children the result is topPadding - spacing, which constrainHeight clamps into the
            // incoming bounds.
            val algorithmHeight = spaceHeights.sum() + topPaddingPx - itemSpacingPx

            // Width is the columns plus the gaps between them (345 * 2 + 10 = 700 in the example
            // above), clamped to the constraints.
            layout(
                constraints.constrainWidth(itemWidth * columnCount + (columnCount - 1) * itemSpacingPx),
                constraints.constrainHeight(algorithmHeight)
            ) {

                // yPos runs one spacing ahead and each placement subtracts it again, so the first
                // row starts exactly at topPaddingPx.
                var yPos = topPaddingPx + itemSpacingPx
                placeables.chunked(columnCount).forEachIndexed { rowIndex, rowPlaceables ->

                    var xPos = 0
                    rowPlaceables.forEach { placeable ->

                        placeable.placeRelative(x = xPos, y = yPos - itemSpacingPx)
                        // placeRelative mirrors x in right-to-left layouts, so the second column
                        // appears on the left there.
                        xPos += placeable.width + itemSpacingPx
                    }

                    // The row's slot already includes the spacing, so the next row starts below
                    // the tallest child plus the gap.
                    yPos += spaceHeights[rowIndex]
                }
            }
        }
    }

    // Children are emitted by the content lambda and measured by the remembered policy.
    Layout(
            modifier = modifier,
            content = content,
            measurePolicy = measurePolicy
    )
}

/**
 * One content row with a fixed height: a 3:2 thumbnail on the start side and a text column with
 * tag, date, title and an optional divider. Tapping anywhere on the row calls onItemClick with the
 * item and an empty delayDispatch lambda.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ContentItemView(
        modifier: Modifier = Modifier,
        item: TimelineContentItem,
        showDivider: Boolean = false,
        onItemClick: (item: TimelineContentItem, delayDispatch: () -> Unit) -> Unit
) {

    Row(
            modifier = modifier.fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.content_list_thumb_height))
                    .background(white)
                    .clickable { onItemClick(item) {} },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

    ) {

        // The aspect ratio makes the thumbnail 1.5 times as wide as the row height taken from
        // content_list_thumb_height.
        Box(modifier = Modifier.aspectRatio(1.5f), contentAlignment = Alignment.Center) {

            // Only the first image of the item is used; a null or empty list passes null to
            // getImageForDensity.
            GlideImage(
                    model = AppApplication.getImageForDensity(LocalContext.current, item.images?.firstOrNull()),
                    contentDescription = "Content Thumbnail",
                    contentScale = ContentScale.Crop
            )

            // The play icon is drawn over the thumbnail only when the type equals "video" exactly.
            if (item.type == "video") {

                Image(
                        painterResource(R.drawable.ic_video_white),
                        "Video icon"
                )
            }
        }

        Column(modifier = Modifier
                .fillMaxSize()
                .padding(start = 10.dp, end = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {

            // A null type shows the literal "TAG".
            TextTag(
                    text = item.type?.uppercase() ?: "TAG",
                    fontColor = white,
                    backgroundColor = green
            )

            Text(
                    text = getDisplayDate(item.displayDate).uppercase(),
                    style = MaterialTheme.typography.h5.copy(fontSize = 10.sp, letterSpacing = 0.6.sp),
                    modifier = Modifier.padding(vertical = 5.dp)
            )

            // A null title renders as an empty string, and longer titles are cut with an ellipsis
            // at the line count from resources.
            Text(
                    text = item.title ?: "",
                    style = MaterialTheme.typography.h6.copy(fontSize = 13.sp, letterSpacing = 0.4.sp),
                    maxLines = integerResource(id = R.integer.content_list_title_lines),
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
            )

            if (showDivider) {

                LineElement(modifier = Modifier.padding(vertical = 7.dp))
            }
        }
    }

}

@Preview
@Composable
private fun ContentItemViewPreview() {

    WimbledonTheme {



    }

}


/**
 * Shows every item with a divider, inside 50dp side padding. Because the padding narrows the
 * layout, a width of 650dp leaves 550dp, which is under the 600dp break point, so the grid still
 * shows one column until the outer width reaches 700dp.
 */
@Composable
fun ContentListGridView(
        component: ContentListContentComponent,
        onItemClick: (item: TimelineContentItem, delayDispatch: () -> Unit) -> Unit
) {

    Box(Modifier
            .background(white)
            .fillMaxWidth()
            .padding(start = 50.dp, end = 50.dp, bottom = 25.dp),
            contentAlignment = Alignment.TopStart
    ) {

        AdaptiveContentLayout {

            // A null list yields an empty range and null entries are skipped, so nothing is drawn
            // for them.
            for (i in 0 until (component.items?.size ?: 0)) {

                component.items?.get(i)?.let {
                    ContentItemView(item = it, showDivider = true, onItemClick = onItemClick)
                }
            }
        }
    }

}


/**
 * Shows at most count items and a show-more button while more items remain. animateContentSize
 * animates the height change when the caller raises count.
 */
@Composable
fun ContentListListView(
        component: ContentListContentComponent,
        count: Int,
        onItemClick: (item: TimelineContentItem, delayDispatch: () -> Unit) -> Unit,
        onShowMoreClick: () -> Unit
) {

    val containerPadding = dimensionResource(id = R.dimen.content_list_container_padding)

    Column(Modifier
            .background(white)
            .fillMaxWidth()
            .padding(
                    start = containerPadding,
                    top = containerPadding,
                    end = containerPadding,
                    bottom = containerPadding * 3
            )
            .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Callers reach this only below 600dp, and the padding narrows it further, so this layout
        // stays at one column.
        AdaptiveContentLayout(
                itemSpacing = containerPadding
        ) {

            // A count of zero or less produces an empty range and no rows.
            for (i in 0 until minOf(count, component.items?.size ?: 0)) {

                component.items?.get(i)?.let { ContentItemView(item = it, onItemClick = onItemClick) }
            }
        }

        val items = component.items
        // The button appears only when items exist beyond the first count; its tap just calls
        // onShowMoreClick.
        if (items != null && items.size > count) {

            Spacer(modifier = Modifier.height(30.dp))

            Text(
                    text = stringResource(id = R.string.content_list_show_more),
                    style = MaterialTheme.typography.h5.copy(letterSpacing = 1.sp),
                    modifier = Modifier
                            .border(width = 2.dp, color = green)
                            .padding(horizontal = 25.dp, vertical = 10.dp)
                            .clickable { onShowMoreClick() }
            )
        }
    }

}


@Composable
fun ContentListView(
        component: ContentListContentComponent,
        count: Int,
        onItemClick: (item: TimelineContentItem, delayDispatch: () -> Unit) -> Unit,
        onShowMoreClick: () -> Unit
) {

    BoxWithConstraints {

        // The list/grid split uses the same 600dp threshold as the layout's default break point,
        // but here it is compared against the unpadded width.
        if (maxWidth < 600.dp) {

            ContentListListView(
                    component = component,
                    count = count,
                    onItemClick = onItemClick,
                    onShowMoreClick = onShowMoreClick
            )
        } else {

            ContentListGridView(
                    component = component,
                    onItemClick = onItemClick
            )
        }

    }

}

@Preview(widthDp = 375)
@Preview(widthDp = 600)
@Preview(widthDp = 800)
@Composable
private fun ContentListViewPreview() {

    WimbledonTheme {



    }

}
