/*
 * Passes only ForwardedPreloadEvent and RelayedPreloadEvent values on to the wrapped collector and
 * drops every other PreloadEvent.
 */
package com.torsano.data

import com.torsano.data.preloading.ForwardedPreloadEvent
import com.torsano.data.preloading.PreloadEvent
import com.torsano.data.preloading.RelayedPreloadEvent
import kotlinx.coroutines.flow.FlowCollector

class PreloadEventFilter(private val collector: FlowCollector<PreloadEvent>) : FlowCollector<PreloadEvent> {
    override suspend fun emit(value: PreloadEvent) {
        // Subtypes of the two matched types also pass, since is-checks match subclasses.
        when (value) {
            is ForwardedPreloadEvent,
            is RelayedPreloadEvent,
            -> collector.emit(value)

            else -> {}
        }
    }
}
