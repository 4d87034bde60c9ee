/*
 * Holds one MatchItem as a live match row; the class stays open so MatchCompleteItem can reuse the
 * same data with another view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Match Live Item
 */
@StabilityInferred(parameters = 0)
open class MatchLiveItem(val item: MatchItem): AppModularViewItem{

    /**
     * Reports the LIVE_MATCH_ITEM ordinal.
     */
    override fun getViewType() = AppModularViewItem.Type.LIVE_MATCH_ITEM.ordinal
}
