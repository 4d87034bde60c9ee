/*
 * Empty-state row whose title and text may be null, unlike LiveChannelEmpty; it always passes null
 * for the action title and the action listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewItem

/**
 * Live Match Pre Item
 */
@StabilityInferred(parameters = 0)
class MatchLivePreItem(title: String?, text : String?):

        EmptyViewItem(
                title,
                text,
                null,
                null){

    /**
     * Reports the LIVE_MATCHES_PRE ordinal.
     */
    override fun getViewType()= AppModularViewItem.Type.LIVE_MATCHES_PRE.ordinal
}
