/*
 * Renders a content link for a hard-coded timeline item with set text, type "video" and a creation
 * time, wrapped in a component with layout "full". It passes this to ContentLinkView as the last
 * item, with editing off, bottom padding on and a pin listener that does nothing. The body runs
 * only when the changed mask and the composer's skipping flag call for it. Trace events bracket it
 * whenever tracing is active.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem

import kotlin.jvm.internal.Lambda

/**
 * Singleton wrapped by lambda_3 in the ComposableSingletons object; Lambda(2) records an arity of
 * two, matching the Composer and changed arguments.
 */
internal object ContentLinkViewLambda3 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skips only when the masked bits equal 0b0010 and the composer reports skipping. For
        // example, changed 0b0110 masks to 0b0010 and may skip, while 0b0011 masks to 0b0011 and
        // always composes without reading the composer.
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -860179084,
                    changed,
                    -1,
                    "com.ibm.events.android.wimbledon.ui.composables.ComposableSingletons\$ContentLinkViewKt.lambda-3.<anonymous> (ContentLinkView.kt:174)"
                )
            }

            // Remembered state that this preview never reads
            val isTopPadded: MutableState<Boolean> = remember {
                mutableStateOf(true)
            }

            val item = TimelineContentItem(
                description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                shortHeadline = "A Wimbledon Tribute to Roger Federer",
                type = "video",
                createdDate = 1622647330000L,
            )

            ContentLinkView(
                contentLinkViewItem = ContentLinkViewItem(
                    contentLinkComponent = ContentLinkContentComponent(
                        layout = "full",
                        item = item
                    ),
                    position = ContentLinkViewItem.Position.LAST,
                    isEditingEnabled = false,
                ),
                isBottomPadded = true,
                onPinRequestedListener = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
