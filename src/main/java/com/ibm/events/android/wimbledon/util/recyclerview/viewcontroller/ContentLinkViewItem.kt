/*
 * Carries a content link component into the list, with its place in a group and an inverted flag.
 * The view type it reports equals the ordinal that ContentLinkViewRenderer passes to its base
 * class.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

class ContentLinkViewItem(

        val component: ContentLinkContentComponent,
        val position: Position = Position.MIDDLE,
        val isInverted: Boolean = false

) : AppModularViewItem {

    enum class Position {
        FIRST, MIDDLE, LAST
    }

    override fun getViewType() = AppModularViewItem.Type.CONTENT_LINK.ordinal
}
