package com.ibm.events.android.wimbledon.model.latest

import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.FilterViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * The timeline's filter spinner and its choices, drawn by FilterViewRenderer.
 */
class SpinnerItem(val filterItems: ArrayList<FilterViewRenderer.FilterItem>) : IViewItem {

    override fun getViewType() = AppModularViewItem.Type.FILTER.ordinal
}
