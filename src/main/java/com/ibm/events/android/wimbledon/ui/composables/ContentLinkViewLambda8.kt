/*
 * Renders a thumbnail for a hard-coded timeline item through ContentLinkThumbView, at a fixed
 * aspect ratio, with isAlphaSuppressed and isPlayVideoVisible both set. The item is typed "title"
 * and placed in a component built with the FULL layout key. The video flag is derived from the
 * component's item type. Composition is skipped only when the masked changed bits equal 0b0010 and
 * the composer is skipping.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent

import kotlin.jvm.internal.Lambda

internal object ContentLinkViewLambda8 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer?, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    238102543,
                    changed,
                    -1,
                    "com.ibm.events.android.wimbledon.ui.composables.ComposableSingletons\$ContentLinkViewKt.lambda-8.<anonymous> (ContentLinkView.kt:566)"
                )
            }

            val item = TimelineContentItem(
                description = "Swiss claims eighth men's singles trophy and 19th Grand Slam title after straight-sets win over an injured Marin Cilic. Eight Wimbledon titles, 19 Grand Slam trophies, 35 years old and still the US Open to come. ",
                shortHeadline = "A Wimbledon Tribute to Roger Federer",
                type = "title",
                createdDate = 1622647330000L,
            )

            // The layout comes from the FULL entry's key rather than a string literal.
            val component = ContentLinkContentComponent(
                layout = ContentLinkContentComponent.Layout.FULL.key,
                item = item,
            )
            // aspectRatio(1.5f) keeps width to height at 3 to 2, so a 300-wide thumbnail is 200
            // tall. isVideoContent is read from the component, not the local item. With the item
            // typed "title" above, the comparison against "video" gives false whenever the
            // component holds that item, so isPlayVideoVisible is true alongside a non-video flag.
            ContentLinkThumbView(
                modifier = Modifier.aspectRatio(1.5f),
                contentLinkComponent = component,
                isAlphaSuppressed = true,
                isPlayVideoVisible = true,
                isVideoContent = component.item?.type == "video",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
