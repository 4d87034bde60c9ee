/*
 * Wraps a category content component as a list item whose view type is the CATEGORY_HEADING
 * ordinal, the type its renderer registers.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.tennis.shared.http.response.CategoryContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class CategoryHeadingViewItem(
    val component: CategoryContentComponent
) : AppModularViewItem {
    override fun getViewType(): Int = AppModularViewItem.Type.CATEGORY_HEADING.ordinal
}
