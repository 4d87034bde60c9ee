/*
 * Maps the Layout constants to ContentLinkViewItems whose fields all come from the constant's
 * index.
 */
package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem

/**
 * Sample content links for the previews: one item of each layout (title, date, full), in that
 * order.
 */
class PreviewContentLinkDataSource {

    /**
     * For index i the item gets order i, cmsId "preview-i", the title "Day i+1: ..." and a display
     * date i days (86,400,000 ms each) after the base time. Its position is Position.values()[i %
     * 3], so a fourth layout would get the first position again.
     */
    fun makeItemList(): List<ContentLinkViewItem> =
        ContentLinkContentComponent.Layout.values().mapIndexed { index, layout ->
            ContentLinkViewItem(
                component = ContentLinkContentComponent(
                    order = index,
                    layout = layout.key,
                    item = TimelineContentItem(
                        cmsId = "preview-$index",
                        title = "Day ${index + 1}: the best of the action on the outside courts",
                        type = "news",
                        displayDate = 1688385600000L + index * 86400000L
                    )
                ),
                position = ContentLinkViewItem.Position.values()[index % 3]
            )
        }
}
