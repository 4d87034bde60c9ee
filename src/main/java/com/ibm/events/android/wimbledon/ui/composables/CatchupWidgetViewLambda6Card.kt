/*
 * No-op handler that accepts a nullable CatchupCard and ignores it.
 */
package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.util.CatchupCard

internal val CatchupWidgetViewLambda6Card: (card: CatchupCard?) -> Unit = {}
