/*
 * Forwards each emitted ClipDataHelper list downstream as the list of their clipId values, in the
 * same order.
 */
package com.torsano.data

import kotlinx.coroutines.flow.FlowCollector

class MappedListCollector(private val collector: FlowCollector<List<String>>) : FlowCollector<List<ClipDataHelper>> {
    override suspend fun emit(value: List<ClipDataHelper>) = collector.emit(value.map { it.clipId })
}
