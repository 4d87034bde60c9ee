package com.torsano.ui.pager.screenevents

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the SDK's screen events are published and collected. */
interface ScreenEventsHolder {
    val events: MutableSharedFlow<Any>
}
