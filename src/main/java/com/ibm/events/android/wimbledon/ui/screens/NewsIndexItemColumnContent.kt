/*
 * Builds the rows of a lazy news column: each entry of the observed news list becomes a full-width
 * view drawn by the given screen. Whether an item shows the new tag and what a tap does are both
 * left to the lambdas passed in.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

internal class NewsIndexItemColumnContent(
    private val newsList: State<List<NewsIndexItem>?>,
    private val screen: NewsIndexScreen,
    private val shouldShowNewTag: (cmsId: String?, displayDate: Long) -> Boolean,
    private val onNewsItemClick: (NewsIndexItem) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null list falls back to an empty list, so the column draws no rows rather than
        // failing.
        lazyColumn.items(newsList.value ?: emptyList()) {
            // Only items with a link, at least one image and a title are shown
            if (it.url.isNullOrBlank() || it.images.isNullOrEmpty() || it.title.isNullOrBlank()) return@items
            // The null fallbacks for images and title never apply after the check above; they only
            // satisfy the non-null parameters. The new-tag flag is worked out for each item from
            // its cmsId and displayDate.
            screen.NewsItemFullWidthView(
                item = it,
                images = it.images ?: emptyList(),
                title = it.title ?: "",
                displayDate = it.displayDate.toString(),
                showNewTag = shouldShowNewTag(it.cmsId, it.displayDate),
                showLoading = false,
                showPlayIcon = false,
                onItemClick = { onNewsItemClick(it) }
            )
        }
    }
}
