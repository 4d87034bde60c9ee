/*
 * Renders one ContentLinkView from a fixed news item placed at the FIRST position, with media
 * shown and a callback that does nothing.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem

/**
 * The component, item and callback are built in the composable body without remember, so each
 * recomposition makes new instances; linkField is the literal "title" and the item's type the
 * lowercase "news".
 */
internal val ContentLinkViewLambda1: @Composable () -> Unit = {
    ContentLinkView(
        item = ContentLinkViewItem(
            contentLinkComponent = ContentLinkContentComponent(
                linkField = "title",
                contentItem = TimelineContentItem(
                    description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                    title = "A Wimbledon Tribute to Roger Federer",
                    type = "news",
                    date = 1622647330000L
                )
            ),
            position = ContentLinkViewItem.Position.FIRST
        ),
        showMedia = true,
        interactionCallback = ContentLinkViewLambda1_1
    )
}
