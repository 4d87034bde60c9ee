/*
 * Wraps a flow of API responses so that collecting it gives one currentDayCompleted string, or
 * null, for each upstream response.
 */
package com.ibm.events.android.core.dataservices.repository

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultDayFlow(
        private val source: Flow<ApiResponse<*>>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call collects source again and passes its values through a new
        // DefaultDayCollector, in order.
        source.collect(
                DefaultDayCollector(collector)
        )
    }
}
