/*
 * Holds filter entries for a filter row; it keeps a reference to the given ArrayList rather than a
 * copy, so changes made to that list elsewhere show up here.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.FilterViewRenderer
import java.util.ArrayList

/**Filter Item
 *
 * Holds the FilterViewRenderer filter items
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class SpinnerItem(val filterItems: ArrayList<FilterViewRenderer.FilterItem>):
        AppModularViewItem {

    /**
     * Reports the FILTER ordinal.
     */
    override fun getViewType() = AppModularViewItem.Type.FILTER.ordinal
}
