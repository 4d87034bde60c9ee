/*
 * Wraps the news items shown in one featured-news card, keeping the given mutable list itself
 * rather than a copy, and reports the FEATURED_NEWS view type ordinal.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class FeaturedNewsViewItem(val items: MutableList<TimelineContentItem>) :
    AppModularViewItem {

    override fun getViewType(): Int =
        AppModularViewItem.Type.FEATURED_NEWS.ordinal
}
