/*
 * Subclass of LiveVideoChannelItem that is always wide without needing a call to setOnly.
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
class LiveVideoChannelWideItem(item: LiveVideoItem):
        LiveVideoChannelItem(item){

    /**
     * Ignores the inherited type field, so calling setOnly on this class does not change the
     * result.
     */
    override fun getViewType() = AppModularViewItem.Type.LIVE_VIDEO_CHANNEL_WIDE.ordinal
}
