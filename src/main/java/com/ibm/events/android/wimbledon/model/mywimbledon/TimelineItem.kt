package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * A content card (view type 10); the favourite button shows only when [shouldShowFavorite] is set.
 */
class TimelineItem(val contentItem: ContentItem) : IViewItem {

    var shouldShowFavorite = false

    fun shouldShowFavorite() = shouldShowFavorite

    override fun getViewType() = 10
}
