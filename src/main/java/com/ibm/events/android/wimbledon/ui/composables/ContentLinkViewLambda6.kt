/*
 * Renders a hard-coded timeline item through ContentLinkColumnView, wrapped in a component whose
 * layout is "title" rather than "full", with top and bottom padding on. The body composes unless
 * the masked changed bits equal 0b0010 while the composer is skipping. Trace events enclose it
 * when tracing is active.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem

import kotlin.jvm.internal.Lambda

internal object ContentLinkViewLambda6 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The 0b1011 mask keeps bits 0, 1 and 3 of changed. For example, changed 0b1010 masks to
        // 0b1010, not 0b0010, so the body runs without consulting the composer.
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -236400561,
                    changed,
                    -1,
                    "com.ibm.events.android.wimbledon.ui.composables.ComposableSingletons\$ContentLinkViewKt.lambda-6.<anonymous> (ContentLinkView.kt:366)"
                )
            }

            val item = TimelineContentItem(
                description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                shortHeadline = "A Wimbledon Tribute to Roger Federer",
                type = "video",
                createdDate = 1622647330000L,
            )
            // Only the component is given to ContentLinkViewItem; its other arguments take their
            // defaults.
            ContentLinkColumnView(
                contentLinkViewItem = ContentLinkViewItem(
                    contentLinkComponent = ContentLinkContentComponent(
                        layout = "title",
                        item = item,
                    ),
                ),
                isTopPadded = true,
                isBottomPadded = true,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the item above is not rebuilt and the view is not called again.
            composer.skipToGroupEnd()
        }
    }

}
