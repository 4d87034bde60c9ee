/*
 * Binds one news item to a callback so that a no-argument click calls it with that item.
 */
package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem

internal class NewsItemFullWidthClick(
    private val onItemClick: (NewsIndexItem) -> Unit,
    private val item: NewsIndexItem
) : Function0<Unit> {
    override fun invoke() {
        onItemClick(item)
    }
}
