/*
 * Reports true for each resource whose data is non-null and false otherwise, one Boolean per
 * resource.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.network.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class HasDataCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        collector.emit(value = value.data != null)
    }
}
