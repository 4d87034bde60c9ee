/*
 * Holds the child rows of a live-matches carousel in HeaderPagerItem's items list and changes only
 * the view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * The type Modular carousel items.
 */
@StabilityInferred(parameters = 0)
class LiveMatchesPagerItem(mItems: List<AppModularViewItem>):
        HeaderPagerItem(mItems){

    /**
     * Reports the LIVE_MATCHES_PAGER ordinal.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_MATCHES_PAGER.ordinal
}
