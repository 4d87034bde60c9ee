/*
 * Turns a flow of scoring-status responses into a flow of the current schedule day by wrapping
 * each collector in TrackDefaultDayCollector.
 */
package com.ibm.events.android.core.dataservices.repository

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackDefaultDayFlow(private val source: Flow<ApiResponse<*>>) : Flow<String?> {
    /**
     * The flow is cold, so each collect starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(TrackDefaultDayCollector<ApiResponse<*>>(collector))
    }
}
