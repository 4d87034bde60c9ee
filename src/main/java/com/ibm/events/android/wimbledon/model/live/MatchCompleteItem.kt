package com.ibm.events.android.wimbledon.model.live

import com.ibm.events.android.core.feed.json.MatchItem

/**
 * A finished match in the match pager (view type 31).
 */
class MatchCompleteItem(item: MatchItem) : MatchLiveItem(item) {

    override fun getViewType() = 31
}
