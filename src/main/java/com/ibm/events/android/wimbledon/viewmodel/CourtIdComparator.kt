package com.ibm.events.android.wimbledon.viewmodel

import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchLiveItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchUpcomingItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

// Orders live and upcoming match items by court id; items without a court id compare as equal.
internal object CourtIdComparator : (AppModularViewItem, AppModularViewItem) -> Int {
    override fun invoke(item1: AppModularViewItem, item2: AppModularViewItem): Int {
        // Any item that is not a MatchLiveItem is cast to MatchUpcomingItem, so other item types
        // throw ClassCastException.
        val m1 = if (item1 is MatchLiveItem) item1.item else (item1 as MatchUpcomingItem).matchItem
        val m2 = if (item2 is MatchLiveItem) item2.item else (item2 as MatchUpcomingItem).matchItem
        return when {
            // Both ids are null-checked just above, which is what the !! assertions rely on.
            null != m1.courtId && null != m2.courtId -> m1.courtId!!.compareTo(m2.courtId!!)
            else -> 0
        }
    }
}
