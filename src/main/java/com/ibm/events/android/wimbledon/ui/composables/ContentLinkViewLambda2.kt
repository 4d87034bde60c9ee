/*
 * Renders ContentLinkRowInfoView for one fixed news item, with start alignment and every display
 * flag it is given switched on.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent

/**
 * The component is built into a local before the call; overrideAlign and textAlign both use Start,
 * and endOverlay, showTypeIcon, showDate and alphaText are all true, so the row is drawn with each
 * option enabled.
 */
internal val ContentLinkViewLambda2: @Composable () -> Unit = {

    val contentLinkComponent = ContentLinkContentComponent(
        linkField = "title",
        contentItem = TimelineContentItem(
            description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
            title = "A Wimbledon Tribute to Roger Federer",
            type = "news",
            date = 1622647330000L
        )
    )

    ContentLinkRowInfoView(
        overrideAlign = Alignment.Start,
        contentLinkComponent = contentLinkComponent,
        endOverlay = true,
        showTypeIcon = true,
        showDate = true,
        textAlign = TextAlign.Start,
        alphaText = true
    )

}
