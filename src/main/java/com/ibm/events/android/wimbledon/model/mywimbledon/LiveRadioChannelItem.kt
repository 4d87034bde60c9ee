/*
 * Wraps one LiveVideoItem feed entry as a radio channel row for the list.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * A live radio channel row, drawn by LiveRadioViewRenderer.
 */
class LiveRadioChannelItem(val item: LiveVideoItem) : IViewItem {

    /**
     * Ordinal of LIVE_RADIO_CHANNEL, so it depends on that enum's order.
     */
    override fun getViewType() = AppModularViewItem.Type.LIVE_RADIO_CHANNEL.ordinal
}
