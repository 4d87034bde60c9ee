/*
 * Wraps a list of modular view items as a pager row that reports the STATUS_PAGER ordinal and
 * marks itself sticky main data.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class StatusPagerItem(  mItems: List<AppModularViewItem>): HeaderPagerItem(mItems),StickyRecyclerView.StickyMainData {
    override fun getViewType(): Int {
        return AppModularViewItem.Type.STATUS_PAGER.ordinal
    }

}
