/*
 * Wraps a timeline content entry as a modular row with the TIMELINE_ITEM view type, plus a mutable
 * flag that callers set and read to decide whether a favorite is shown.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

@Deprecated("No longer used")
class TimelineItem (val contentItem: TimelineContentItem) : AppModularViewItem {
    /**
     * Starts false, so the favorite stays hidden until setShouldShowFavorite(true) is called.
     */
    private var shouldShowFavorite = false
    override fun getViewType(): Int {
        return AppModularViewItem.Type.TIMELINE_ITEM.ordinal
    }

    fun setShouldShowFavorite(shouldShowFavorite: Boolean) {
        this.shouldShowFavorite = shouldShowFavorite
    }

    fun shouldShowFavorite(): Boolean {
        return shouldShowFavorite
    }
}
