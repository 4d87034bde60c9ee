package com.ibm.events.android.wimbledon.model.mywimbledon

import android.view.View
import com.ibm.events.android.wimbledon.model.IViewItem

/**
 * A section with nothing to list yet: its title, a message and an optional action (view type 1).
 */
open class EmptyItem(
    val title: String?,
    val text: String?,
    val actionTitle: String?,
    val actionListener: View.OnClickListener?
) : IViewItem {

    override fun getViewType() = 1
}
