package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.core.feed.json.HighlightContentItem
import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * A highlight card of the visit's recap, drawn by HighlightsViewRenderer (view type 9).
 */
class HighlightsItem(val contentItem: HighlightContentItem) : IViewItem {

    override fun getViewType() = 9
}
