/*
 * A content component that links to one timeline item, which is shown in one of three layouts.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

class ContentLinkContentComponent(
    order: Int? = null,
    component: String? = Type.CONTENT_LINK.key,
    /**
     * The type of page layout
     *
     * @return The page layout.
     */
    val layout: String?,
    val item: TimelineContentItem?
) : ContentComponent(
    order,
    component
) {

    /**
     * Because layout is kept as a plain String, compare it against these key values, for example
     * "full".
     */
    enum class Layout(val key: String) {
        TITLE("title"), DATE("date"), FULL("full")
    }

}
