/*
 * Drops false values and passes true ones to the downstream Boolean collector; BooleanFilterFlow
 * wraps each collection in it.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.FlowCollector

/**
 * A filter flow collector handling [Boolean]
 */
internal class BooleanFilterCollector(
    private val downstream: FlowCollector<Boolean>
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value makes the cast throw.
        if (value as Boolean) downstream.emit(value)
    }
}
