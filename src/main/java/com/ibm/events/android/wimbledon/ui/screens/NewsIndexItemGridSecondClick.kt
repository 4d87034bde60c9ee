/*
 * Wraps a news-item callback as a Function1 object that passes each clicked grid item on to it
 * unchanged.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

internal class NewsIndexItemGridSecondClick(
    private val onNewsItemClick: (NewsIndexItem) -> Unit
) : Function1<NewsIndexItem, Unit> {
    override fun invoke(newsIndexItem: NewsIndexItem) {
        onNewsItemClick(newsIndexItem)
    }
}
