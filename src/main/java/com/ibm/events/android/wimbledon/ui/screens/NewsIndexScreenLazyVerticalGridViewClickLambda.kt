package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

/** NewsItemView onNewsItemClick */
internal class NewsIndexScreenLazyVerticalGridViewClickLambda(
    private val onNewsItemClick: (NewsIndexItem) -> Unit,
) : (NewsIndexItem) -> Unit {
    /**
     * Forwards the clicked item to onNewsItemClick
     *
     * @param item The clicked item
     */
    override fun invoke(item: NewsIndexItem) {
        // Forwards the item it receives, unlike the column variant, which sends its captured item.
        onNewsItemClick(item)
    }
}
