/*
 * Wraps a match as a list row whose view type depends on whether it is a doubles match.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon;

import android.text.TextUtils;

import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.feed.json.ScheduleMatchItem;
import com.ibm.events.android.wimbledon.model.IViewItem;

public class MatchUpcomingItem implements IViewItem {

    private MatchItem matchItem;
    private boolean isDouble;

    public MatchUpcomingItem(MatchItem matchItem) {
        this.matchItem = matchItem;
        // A non-empty second id on team one marks doubles. A null or empty idB gives view type 13,
        // anything else gives 32. Both the match and its first team must be non-null.
        this.isDouble = !TextUtils.isEmpty(matchItem.getTeamOne().idB);
    }

    public MatchItem getMatchItem() {
        return matchItem;
    }

    public ScheduleMatchItem getScheduleMatchItem() {
        // Each call builds a new ScheduleMatchItem from the stored match.
        return new ScheduleMatchItem(this.matchItem);
    }

    @Override
    public int getViewType() {
        return (isDouble) ? 32 : 13;
    }
}
