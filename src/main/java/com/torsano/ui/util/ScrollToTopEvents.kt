package com.torsano.ui.util

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableSharedFlow

/** Requests that the lists under it go back to their first item (a host's tab tapped again, say). */
class ScrollToTopEvents {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

val LocalScrollToTopEvents = staticCompositionLocalOf { ScrollToTopEvents() }
