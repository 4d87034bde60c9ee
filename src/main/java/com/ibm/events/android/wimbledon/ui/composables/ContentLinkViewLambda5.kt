/*
 * Renders a hard-coded timeline item of type "video" through ContentLinkFullWidthRowView, wrapped
 * in a "full" layout component, with both top and bottom padding on. Composition is skipped only
 * when the changed mask and the composer's skipping flag allow it. The body sits between trace
 * start and end events whenever tracing is active.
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

internal object ContentLinkViewLambda5 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer?, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                // Start and end are both guarded by isTraceInProgress, so no events are emitted
                // when no trace is running. The key equals lambda_5's key in the
                // ComposableSingletons object.
                traceEventStart(
                    1523605540,
                    changed,
                    -1,
                    "com.ibm.events.android.wimbledon.ui.composables.ComposableSingletons\$ContentLinkViewKt.lambda-5.<anonymous> (ContentLinkView.kt:306)"
                )
            }

            val item = TimelineContentItem(
                description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                shortHeadline = "A Wimbledon Tribute to Roger Federer",
                type = "video",
                createdDate = 1622647330000L,
            )
            ContentLinkFullWidthRowView(
                contentLinkViewItem = ContentLinkViewItem(
                    contentLinkComponent = ContentLinkContentComponent(
                        layout = "full",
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
            // Reached only when the masked changed bits equal 0b0010 and the composer is skipping,
            // so this group keeps what it emitted on the previous composition.
            composer.skipToGroupEnd()
        }
    }

}
