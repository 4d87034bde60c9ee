/*
 * Reuses the header pager's item list but reports the WATCH_LIST_PAGER ordinal, which sets it
 * apart from a plain header pager by view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

@Deprecated("No longer used")
class WatchListCarouselItem(mItems: List<AppModularViewItem>)
    :HeaderPagerItem(mItems){


    override fun getViewType(): Int {
        return AppModularViewItem.Type.WATCH_LIST_PAGER.ordinal
    }
}
