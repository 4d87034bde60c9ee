/*
 * No-op toggle handler that ignores both its nullable type string and its flag.
 */
package com.ibm.events.android.wimbledon.ui.composables

internal val CatchupWidgetViewLambda6Toggle: (catchupType: String?, isShowing: Boolean) -> Unit =
    { _: String?, _: Boolean ->
    }
