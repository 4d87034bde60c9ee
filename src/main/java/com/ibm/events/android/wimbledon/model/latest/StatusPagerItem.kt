package com.ibm.events.android.wimbledon.model.latest

import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.model.mywimbledon.HeaderPagerItem

/**
 * The pager of status cards (weather, play, matches) at the head of the latest list.
 */
class StatusPagerItem(items: List<IViewItem>) : HeaderPagerItem(items) {

    override fun getViewType() = 90
}
