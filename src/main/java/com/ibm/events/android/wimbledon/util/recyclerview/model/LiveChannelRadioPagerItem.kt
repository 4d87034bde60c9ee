/*
 * Keeps HeaderPagerItem's list of child rows unchanged and changes only the view type, so an
 * adapter can tell this carousel apart from the others.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Live Channel Radio Pager Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class LiveChannelRadioPagerItem(mItems: List<AppModularViewItem>):
        HeaderPagerItem(mItems){

    /**
     * The LIVE_RADIO_PAGER ordinal replaces HEADER_PAGER's.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_RADIO_PAGER.ordinal

}
