package com.ibm.events.android.wimbledon.model.live

import com.ibm.events.android.core.feed.json.MatchItem
import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * A match in play in the match pager (view type 14).
 */
open class MatchLiveItem(val item: MatchItem) : IViewItem {

    override fun getViewType() = 14
}
