/*
 * Wraps a downstream collector so that false values are dropped; QueueFilterFlow creates one for
 * each collect call.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.FlowCollector

internal class QueueFilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    // Only passes on true values
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
