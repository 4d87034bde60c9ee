/*
 * Wraps a LiveVideoItem as a radio channel row; it uses the same feed type as LiveVideoChannelItem
 * and differs from it only in its view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Live Radio Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class LiveRadioChannelItem(val item: LiveVideoItem):
        AppModularViewItem{

    /**
     * Fixed LIVE_RADIO_CHANNEL ordinal.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_RADIO_CHANNEL.ordinal

}
