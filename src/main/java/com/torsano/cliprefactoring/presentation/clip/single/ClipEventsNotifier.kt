package com.torsano.cliprefactoring.presentation.clip.single

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Passes on the player events of a clip's page (event and its value) to whoever listens. */
internal class ClipEventsNotifier {
    private val mutableEvents = MutableSharedFlow<Pair<Any?, Any?>>(extraBufferCapacity = 16)

    val events: SharedFlow<Pair<Any?, Any?>> = mutableEvents.asSharedFlow()

    suspend fun notify(event: Any?, value: Any?) {
        mutableEvents.emit(event to value)
    }
}
