/*
 * Holds two composable lambdas that each render ContentListView with five fixed timeline items and
 * no-op openIndex and openUrl handlers, so the list can be drawn without a feed or navigation
 * behind it. The first builds its items through createContentItem1 from the Type enum's value()
 * strings and passes a literal selection. The second writes the items out with titles, types and
 * one shared timestamp, and keeps its selection in remembered state.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentListContentComponent

internal object `ComposableSingletons$ContentItemViewKt` {
    /**
     * Passes indexItems as null explicitly and a constant selectedIndex of 3, which, counted from
     * zero, is the second NEWS entry of the five.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ContentListView(
            selectedIndex = 3,
            contentComponent = ContentListContentComponent(
                indexItems = null,
                contentItems = listOf(
                    createContentItem1(TimelineContentItem.Type.NEWS.value()),
                    createContentItem1(TimelineContentItem.Type.VIDEO.value()),
                    createContentItem1(TimelineContentItem.Type.PHOTO.value()),
                    createContentItem1(TimelineContentItem.Type.NEWS.value()),
                    createContentItem1(TimelineContentItem.Type.VIDEO.value())
                )
            ),
            openIndex = {},
            openUrl = {}
        )
    }
    /**
     * The selection lives in remembered int state, so it survives recomposition; nothing here
     * writes to it, so it stays 4, the last of the five items counted from zero. Reading intValue
     * during composition means a change to that state would recompose this lambda. Types are
     * written as literal uppercase strings instead of enum values.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val selectedIndex = remember { mutableIntStateOf(4) }
        ContentListView(
            contentComponent = ContentListContentComponent(
                contentItems = listOf(
                    TimelineContentItem(
                        title = "A Wimbledon Tribute to Roger Federer",
                        type = "NEWS",
                        date = 1622647330000L
                    ),
                    TimelineContentItem(
                        title = "A Wimbledon Tribute to Roger Federer",
                        type = "VIDEO",
                        date = 1622647330000L
                    ),
                    TimelineContentItem(
                        title = "Wimbledon Foundation serves up \$1 million",
                        type = "PHOTO",
                        date = 1622647330000L
                    ),
                    TimelineContentItem(
                        title = "A Wimbledon Tribute to Roger Federer",
                        type = "NEWS",
                        date = 1622647330000L
                    ),
                    TimelineContentItem(
                        title = "A Wimbledon Tribute to Roger Federer",
                        type = "VIDEO",
                        date = 1622647330000L
                    )
                )
            ),
            selectedIndex = selectedIndex.intValue,
            openIndex = {},
            openUrl = {}
        )
    }
}
