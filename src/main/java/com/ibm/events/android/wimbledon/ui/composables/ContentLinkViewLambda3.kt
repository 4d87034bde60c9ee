/*
 * Renders one ContentLinkView for a fixed video item placed at the LAST position, with media shown
 * and a callback that does nothing.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem

/**
 * linkField is "date" and the item's type the lowercase "video"; the third ContentLinkViewItem
 * argument is passed positionally as false, and interactions go to ContentLinkViewLambda3_1, which
 * discards both its arguments.
 */
internal val ContentLinkViewLambda3: @Composable () -> Unit = {

    val videoExpanded = remember { mutableStateOf(true) }

    ContentLinkView(
        item = ContentLinkViewItem(
            contentLinkComponent = ContentLinkContentComponent(
                linkField = "date",
                contentItem = TimelineContentItem(
                    description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                    title = "A Wimbledon Tribute to Roger Federer",
                    type = "video",
                    date = 1622647330000L
                )
            ),
            position = ContentLinkViewItem.Position.LAST,
            false
        ),
        showMedia = true,
        interactionCallback = ContentLinkViewLambda3_1
    )
}
