/*
 * Holds the data for an empty-state row: an optional title, body text, and action label with its
 * click listener. It reports the EMPTY view type and is marked as sticky main data for
 * StickyRecyclerView.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View

import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

open class EmptyViewItem(
    val title: String?,
    val text: String? = null,
    val actionTitle: String? = null,
    val actionListener: View.OnClickListener? = null
) : AppModularViewItem, StickyRecyclerView.StickyMainData {

    override fun getViewType(): Int =
        AppModularViewItem.Type.EMPTY.ordinal
}
