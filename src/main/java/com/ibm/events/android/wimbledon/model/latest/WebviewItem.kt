package com.ibm.events.android.wimbledon.model.latest

import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * A web page shown inside the latest list (the sponsor's clock).
 */
class WebviewItem(val url: String?) : IViewItem {

    override fun getViewType() = 92
}
