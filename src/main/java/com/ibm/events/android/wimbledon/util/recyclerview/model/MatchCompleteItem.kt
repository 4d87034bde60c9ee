/*
 * Reuses MatchLiveItem's MatchItem holder for a finished match; only the view type differs.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Match Complete Item
 */
@StabilityInferred(parameters = 0)
class MatchCompleteItem(item: MatchItem):
        MatchLiveItem(item){

    /**
     * The COMPLETE_MATCH ordinal replaces LIVE_MATCH_ITEM.
     */
    override fun getViewType() = AppModularViewItem.Type.COMPLETE_MATCH.ordinal
}
