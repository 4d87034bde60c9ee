package com.ibm.events.android.wimbledon.model

import com.ibm.events.android.core.util.StickyRecyclerView

/**
 * An item of the older view lists; its view type picks the renderer that draws it.
 */
interface IViewItem : StickyRecyclerView.StickyMainData {
    fun getViewType(): Int
}
