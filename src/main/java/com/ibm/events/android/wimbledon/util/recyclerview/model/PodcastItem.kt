/*
 * Wraps a HighlightContentItem together with two Int icon values, plus an optional ContentItem
 * that can be attached after construction.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.HighlightContentItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

/**
 * Podcast Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class PodcastItem(val item: HighlightContentItem,
                  val icon: Int,
                  val detailIcon: Int):
        AppModularViewItem{

    override fun getViewType()= AppModularViewItem.Type.PODCAST.ordinal
    /**
     * Stays null until it is assigned from outside, so readers must handle the null case.
     */
    var contentItem : ContentItem? = null
}
