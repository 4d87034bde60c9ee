/*
 * Composable pieces of the news index screen. The top bar and body hand off to lambda classes
 * built around the NewsIndexScreen. Two scope extensions add the news items, either as full-width
 * rows of a lazy list or as cells of a lazy grid. Both are drawn by the screen with the play icon
 * and loading state turned off.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

/** The news index top bar: the screen's title with its back and action buttons. */
@Composable
internal fun newsIndexTopBar(formScreen: NewsIndexScreen) =
    NewsIndexScreenFormScreenLambda1(formScreen).invoke()

/** The news index body inside the scaffold's padding. */
@Composable
internal fun newsIndexContent(formScreen: NewsIndexScreen, paddingValues: PaddingValues) =
    NewsIndexScreenFormScreenLambda2(formScreen).invoke(paddingValues)

/** One full-width row per news item that has a link, an image and a title. */
internal fun LazyListScope.contentItems(
    items: List<NewsIndexItem>,
    formScreen: NewsIndexScreen,
    shouldShowNewTag: (String?, Long?) -> Boolean,
    onNewsItemClick: (NewsIndexItem) -> Unit,
) {
    // Filtered once; shown then drives the count, keys, content types and rows so their indices
    // line up. For example, 5 items with one lacking images give 4 rows.
    val shown = items.filter { !it.url.isNullOrBlank() && !it.images.isNullOrEmpty() && !it.title.isNullOrBlank() }
    items(
        count = shown.size,
        key = NewsIndexScreenNewsIndexItemColumnViewKeyLambda({ (it as NewsIndexItem).cmsId ?: it.hashCode() }, shown),
        contentType = NewsIndexScreenNewsIndexItemColumnViewContentTypeLambda(NewsIndexScreenNewsIndexItemColumnViewNullLambda, shown),
    ) { index ->
        val item = shown[index]
        // The images and title fallbacks never apply here, since every shown item has both; a null
        // displayDate is passed as the string "null".
        formScreen.NewsItemFullWidthView(
            item = item,
            images = item.images ?: emptyList(),
            title = item.title ?: "",
            displayDate = item.displayDate.toString(),
            showNewTag = shouldShowNewTag(item.cmsId, item.displayDate),
            showPlayIcon = false,
            showLoading = false,
            onItemClick = NewsIndexScreenNewsIndexItemColumnViewClickLambda(onNewsItemClick, item),
        )
    }
}

/** One grid cell per news item, centred in its column. */
internal fun LazyGridScope.gridContentItems(
    items: List<NewsIndexItem>,
    formScreen: NewsIndexScreen,
    shouldShowNewTag: (String?, Long?) -> Boolean,
    onNewsItemClick: (NewsIndexItem) -> Unit,
) {
    // The grid shows every item without the row filter, so here the empty images and title
    // fallbacks can apply.
    items(items.size) { index ->
        val item = items[index]
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Unlike the row version, the click lambda is built from the callback alone, without
            // the item.
            formScreen.NewsItemView(
                item = item,
                images = item.images ?: emptyList(),
                title = item.title ?: "",
                displayDate = item.displayDate.toString(),
                showNewTag = shouldShowNewTag(item.cmsId, item.displayDate),
                showPlayIcon = false,
                showLoading = false,
                onItemClick = NewsIndexScreenLazyVerticalGridViewClickLambda(onNewsItemClick),
            )
        }
    }
}
