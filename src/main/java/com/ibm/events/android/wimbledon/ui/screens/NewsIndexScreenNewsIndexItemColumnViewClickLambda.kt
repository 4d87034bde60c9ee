package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

/** NewsItemView onNewsItemClick */
internal class NewsIndexScreenNewsIndexItemColumnViewClickLambda(
    private val onNewsItemClick: (NewsIndexItem) -> Unit,
    private val newsIndexItem: NewsIndexItem,
) : (NewsIndexItem) -> Unit {
    /**
     * Passes the captured item to onNewsItemClick
     *
     * @param item The clicked item, ignored
     */
    override fun invoke(item: NewsIndexItem) {
        // The argument is ignored. The captured item is always the one forwarded.
        onNewsItemClick(newsIndexItem)
    }
}
