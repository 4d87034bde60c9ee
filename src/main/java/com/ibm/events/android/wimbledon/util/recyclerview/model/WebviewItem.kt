/*
 * Carries a nullable URL for a web view row, marks itself sticky main data and reports the WEBVIEW
 * ordinal as its view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class WebviewItem(url: String?) :AppModularViewItem, StickyRecyclerView.StickyMainData{

    val url:String?

    init {
        this.url = url
    }

    override fun getViewType(): Int {
        return AppModularViewItem.Type.WEBVIEW.ordinal
    }
}
