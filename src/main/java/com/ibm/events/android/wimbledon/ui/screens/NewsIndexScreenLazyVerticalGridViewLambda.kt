/*
 * Fills the news grid by registering one item per list entry; each item is drawn by an item lambda
 * that shares the same list state, screen, new-tag check and click handler.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

/** LazyVerticalGrid content */
internal class NewsIndexScreenLazyVerticalGridViewLambda(
    val newsList: State<List<NewsIndexItem>?>,
    val screen: NewsIndexScreen,
    val shouldShowNewTag: (String?, Long?) -> Boolean,
    val onNewsItemClick: (NewsIndexItem) -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * Adds one grid item per news entry
     *
     * @param lazyGridScope The grid scope
     */
    override fun invoke(
        lazyGridScope: LazyGridScope,
    ) {
        // A null list gives a count of 0, so the grid stays empty; the size is read each time this
        // builder runs.
        lazyGridScope.items(
            count = newsList.value?.size ?: 0,
            itemContent = NewsIndexScreenLazyVerticalGridViewItemLambda(
                newsList,
                screen,
                shouldShowNewTag,
                onNewsItemClick
            ),
        )
    }
}
