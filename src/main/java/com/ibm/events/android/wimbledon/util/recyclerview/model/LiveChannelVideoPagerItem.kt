/*
 * Keeps HeaderPagerItem's child list and changes only the view type; the class stays open so the
 * wide variant can inherit the list and override the type again.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * The type Modular carousel items.
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
open class LiveChannelVideoPagerItem(mItems: List<AppModularViewItem>):
        HeaderPagerItem(mItems){

    /**
     * Yields the LIVE_VIDEO_PAGER ordinal.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_VIDEO_PAGER.ordinal
}
