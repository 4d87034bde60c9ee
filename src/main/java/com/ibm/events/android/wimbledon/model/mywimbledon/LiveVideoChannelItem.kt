package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * A live video channel row, drawn by LiveVideoViewRenderer; setOnly turns it into the wide row of
 * a channel shown alone.
 */
open class LiveVideoChannelItem(val item: LiveVideoItem) : IViewItem {

    private var type = AppModularViewItem.Type.LIVE_VIDEO_CHANNEL.ordinal

    override fun getViewType() = type

    fun setOnly() {
        type = AppModularViewItem.Type.LIVE_VIDEO_CHANNEL_WIDE.ordinal
    }
}
