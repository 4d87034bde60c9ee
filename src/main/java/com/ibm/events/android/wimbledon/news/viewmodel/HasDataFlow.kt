package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.network.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each resource of the source flow carries data.
 */
class HasDataFlow(private val source: Flow<Resource<*>>) : Flow<Boolean> {
    /**
     * Each resource becomes exactly one Boolean, true when its data is non-null, kept in source
     * order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(collector = HasDataCollector<Resource<*>>(collector))
    }
}
