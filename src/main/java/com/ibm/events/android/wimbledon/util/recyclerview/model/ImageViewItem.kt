package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/** Image View Item
 *
 * Holds the resource id of the image to show
 * */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
open class ImageViewItem(val imageResId: Int):
        AppModularViewItem {

    /**
     * Open so MapItem can reuse imageResId under its own type. Here the value is IMAGE_VIEW's
     * ordinal.
     */
    override fun getViewType() = AppModularViewItem.Type.IMAGE_VIEW.ordinal
}
