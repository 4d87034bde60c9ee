/*
 * Renders ContentLinkColumnInfoView for a single fixed item whose link field is the DATE layout
 * key.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent

/**
 * The link field comes from Layout.DATE.key instead of a literal, so it follows that enum's key;
 * the item's type is set to the string "title".
 */
internal val ContentLinkViewLambda10: @Composable () -> Unit = {
    val contentItem = TimelineContentItem(
        description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
        title = "A Wimbledon Tribute to Roger Federer",
        type = "title",
        date = 1622647330000L
    )
    ContentLinkColumnInfoView(
        contentLinkComponent = ContentLinkContentComponent(
            linkField = ContentLinkContentComponent.Layout.DATE.key,
            contentItem = contentItem
        )
    )
}
