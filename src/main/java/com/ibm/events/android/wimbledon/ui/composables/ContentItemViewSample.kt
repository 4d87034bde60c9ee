/*
 * Previews ContentItemView 330 dp wide inside system UI, given a NEWS TimelineContentItem with
 * only type, published timestamp and headline set.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

@Preview(
    name = "Teaser",
    widthDp = 330,
    showSystemUi = true,
    showBackground = true
)
@Composable
fun ContentItemViewSample() {
    // The trailing callback ignores both arguments, so interacting does nothing.
    ContentItemView(
        contentItem = TimelineContentItem(
            typeName = "NEWS",
            publishedDate = 1622647330000,
            headLine = "A Wimbledon Tribute to Roger Federer",
        )
    ) { _, _ -> }
}
