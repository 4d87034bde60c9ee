/*
 * Interaction callback that ignores both the item and the function it receives.
 */
package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

internal val ContentLinkViewLambda1_1: (TimelineContentItem?, () -> Unit) -> Unit =
    { _, _ ->

    }
