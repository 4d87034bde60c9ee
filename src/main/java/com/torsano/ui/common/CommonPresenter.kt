package com.torsano.ui.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A scope's data source side of its lists: publishes the load events its lists report. */
class CommonPresenter : StoryRepoDelegate, StoryRepoEventSource {
    private val _events = MutableSharedFlow<StoryEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val events: Flow<StoryEvent> = _events

    fun publish(event: StoryEvent) {
        _events.tryEmit(event)
    }
}
