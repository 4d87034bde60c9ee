/*
 * Single injected instance that relays NavigationEvent values through a shared flow. The latest
 * event is replayed to each new collector. emit never suspends, because the unlimited buffer lets
 * tryEmit accept every event.
 */
package com.ibm.events.android.core.utils

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class NavigationManager @Inject constructor() {
    private val _events = MutableSharedFlow<NavigationEvent>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    val events: SharedFlow<NavigationEvent> = _events.asSharedFlow()

    fun emit(event: NavigationEvent) {
        _events.tryEmit(event)
    }
}
