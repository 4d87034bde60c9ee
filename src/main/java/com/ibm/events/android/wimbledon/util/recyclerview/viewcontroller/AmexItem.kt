/*
 * Bundles an optional Amex config with heading, detail and learn-more strings for one sticky row
 * of type AMEX_ITEM; every field may be null.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.wimbledon.model.AmexConfig
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class AmexItem (val amexConfig: AmexConfig?, val headingText: String?,
val detailText: String?, val learnMoreText: String?) : AppModularViewItem, StickyRecyclerView.StickyMainData {
    override fun getViewType(): Int = AppModularViewItem.Type.AMEX_ITEM.ordinal
}
