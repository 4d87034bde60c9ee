/*
 * Renders a hard-coded timeline item through ContentLinkFullWidthColumnView, wrapped in a "full"
 * layout component, with editing enabled and bottom padding on. The body runs only when the
 * changed mask and the composer's skipping flag call for it. Trace start and end events bracket it
 * while tracing is active.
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

internal object ContentLinkViewLambda4 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Changed is masked by 0b1011. Any result other than 0b0010 composes at once and
        // short-circuits before the composer's null check. A result of 0b0010 composes only if the
        // composer is not skipping; otherwise the group is skipped.
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1482458,
                    changed,
                    -1,
                    "com.ibm.events.android.wimbledon.ui.composables.ComposableSingletons\$ContentLinkViewKt.lambda-4.<anonymous> (ContentLinkView.kt:241)"
                )
            }

            val item = TimelineContentItem(
                description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                shortHeadline = "A Wimbledon Tribute to Roger Federer",
                type = "video",
                createdDate = 1622647330000L,
            )
            // The view item sets only the component, so position and editing take the
            // ContentLinkViewItem defaults; editing is passed to the view directly instead.
            ContentLinkFullWidthColumnView(
                contentLinkViewItem = ContentLinkViewItem(
                    contentLinkComponent = ContentLinkContentComponent(
                        layout = "full",
                        item = item
                    ),
                ),
                isBottomPadded = true,
                isEditingEnabled = true,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
