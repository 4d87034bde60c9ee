/*
 * A list row holding only a section title, view type 0.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.wimbledon.model.IViewItem

class SectionTitleItem(val title: String) : IViewItem {

    override fun getViewType() = 0
}
