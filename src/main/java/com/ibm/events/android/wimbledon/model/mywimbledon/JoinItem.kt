package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * The invitation to join, drawn by JoinViewRenderer (view type 3).
 */
class JoinItem(val title: String, val text: String, val actionTitle: CharSequence) : IViewItem {

    override fun getViewType() = 3
}
