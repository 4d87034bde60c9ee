/*
 * Wraps a MatchItem for an upcoming match, picking a singles or doubles view type once at
 * construction and building a ScheduleMatchItem each time one is read.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleMatchItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Upcoming Match Item
 */
@StabilityInferred(parameters = 0)
class MatchUpcomingItem(val matchItem: MatchItem):
        AppModularViewItem {

    /**
     * Evaluated once at construction: it is true only when team one has a non-blank idB, and a
     * null team or a null, empty or blank idB counts as singles.
     */
    private val isDouble: Boolean =  !matchItem.teamOne?.idB.isNullOrBlank()
    /**
     * Creates a new ScheduleMatchItem from matchItem on every access; nothing is cached.
     */
    val scheduleMatchItem : ScheduleMatchItem
        get() = ScheduleMatchItem(matchItem)

    /**
     * Example: an idB of " " gives UPCOMING_MATCH_ITEM, and any non-blank idB gives the doubles
     * type.
     */
    override fun getViewType() =
            if(isDouble) AppModularViewItem.Type.UPCOMING_MATCH_DOUBLES_ITEM.ordinal
            else AppModularViewItem.Type.UPCOMING_MATCH_ITEM.ordinal
}
