/*
 * No-op interaction callback; both the item and function arguments are ignored.
 */
package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

internal val ContentLinkViewLambda4_1: (TimelineContentItem?, () -> Unit) -> Unit =
    { _, _ -> }
