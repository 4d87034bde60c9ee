/*
 * Wraps a LiveVideoItem and keeps its view type in a mutable field, which starts at the normal
 * channel type and can be switched to the wide type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Live Video Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
open class LiveVideoChannelItem(val item: LiveVideoItem): AppModularViewItem{

    /**
     * Reads the field, so the result depends on whether setOnly ran before the adapter asks for
     * it.
     */
    override fun getViewType() = type
    /**
     * Starts at LIVE_VIDEO_CHANNEL.
     */
    private var type = AppModularViewItem.Type.LIVE_VIDEO_CHANNEL.ordinal

    /**
     * One-way switch to LIVE_VIDEO_CHANNEL_WIDE; nothing in this class sets it back.
     */
    fun setOnly(){
        type = AppModularViewItem.Type.LIVE_VIDEO_CHANNEL_WIDE.ordinal
    }
}
