package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * The watch list's matches, paged by the match pager renderer (view type 12).
 */
class WatchListCarouselItem(items: List<IViewItem>) : HeaderPagerItem(items) {

    override fun getViewType() = 12
}
