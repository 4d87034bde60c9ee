/*
 * Builds an empty-state row from a title and text, passing null to EmptyViewItem for both the
 * action title and the action listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewItem

/**
 * Live Channel Empty Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class LiveChannelEmpty(title: String, text : String):
        EmptyViewItem(title,text,null,null){

    /**
     * Reports the LIVE_CHANNEL_EMPTY ordinal as this row's view type.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_CHANNEL_EMPTY.ordinal
}
