/*
 * A Flow that forwards only the true values of its upstream, wrapping each collector in a
 * QueueFilterCollector each time it is collected.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QueueFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(collector = QueueFilterCollector(collector))
    }
}
