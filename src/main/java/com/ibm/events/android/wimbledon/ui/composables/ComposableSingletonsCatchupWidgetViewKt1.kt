/*
 * Renders CatchupView once with the shared viewItem and inert callbacks: impressions always report
 * true, while click, ready, video and selection events are ignored.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsCatchupWidgetViewKt1 {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        CatchupView(
            viewItem = viewItem,
            onImpression = { true },
            onClick = { _, _ -> },
            onCardReady = {},
            onStartVideo = {},
            onCardSelected = {}
        )
    }
}
