/*
 * Inherits from HeaderPagerItem through LiveChannelVideoPagerItem and adds no state; only the
 * reported view type differs.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * The type Modular carousel items.
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class LiveChannelVideoPagerWideItem(mItems: List<AppModularViewItem>):
        LiveChannelVideoPagerItem(mItems){

    /**
     * Replaces the parent's LIVE_VIDEO_PAGER ordinal with LIVE_VIDEO_PAGER_WIDE.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_VIDEO_PAGER_WIDE.ordinal
}
