package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * The type Modular carousel items.
 */
@StabilityInferred(parameters = 0)
open class HeaderPagerItem
/**
 * Instantiates a new Header carousel items.
 *
 * @param items the items
 */
(
        /**
         * Gets list.
         *
         * @return the list
         */
        var items: List<AppModularViewItem>) : AppModularViewItem {

    // Returns the position of HEADER_PAGER in AppModularViewItem.Type, so reordering that enum
    // changes the value. Subclasses override only this.
    override fun getViewType()= AppModularViewItem.Type.HEADER_PAGER.ordinal
}
