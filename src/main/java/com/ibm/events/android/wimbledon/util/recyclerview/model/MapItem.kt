package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/** Map Header
 *
 * Image item with a title and an icon
 * */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class MapItem(val title: String, imageResId: Int, val iconResId: Int):
        ImageViewItem(imageResId) {

    /**
     * Overrides ImageViewItem's IMAGE_VIEW type. imageResId is still stored by the parent.
     */
    override fun getViewType() = AppModularViewItem.Type.MAP.ordinal
}
