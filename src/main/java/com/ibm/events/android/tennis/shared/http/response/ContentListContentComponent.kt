package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

/**
 * Unlike the other components, order is non-nullable here and defaults to 0 rather than null.
 */
class ContentListContentComponent(
    order: Int = 0,
    component: String? = Type.CONTENT_LIST.key,
    /**
     * All of the content items to be displayed
     *
     * @return The timeline layout content items
     */
    val items: List<TimelineContentItem>?
) : ContentComponent(
    order,
    component
)
