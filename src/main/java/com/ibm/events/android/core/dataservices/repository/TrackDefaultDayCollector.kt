/*
 * Pulls the current schedule day out of scoring-status responses for TrackDefaultDayFlow and
 * forwards one String? for each upstream response.
 */
package com.ibm.events.android.core.dataservices.repository

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import kotlinx.coroutines.flow.FlowCollector

class TrackDefaultDayCollector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<ApiResponse<*>> {
    override suspend fun emit(value: ApiResponse<*>) {
        // Only a Success that has a property named currentDaySchedule yields a value; every other
        // response, or a missing property, sends null downstream.
        val property = when (value) {
            is ApiResponse.Success<*> -> ((value.data as ScoringStatusFragment?)
                ?.properties?.firstOrNull {
                it?.scoringStatusPropertyFragment?.name == "currentDaySchedule"
            })

            else -> null
        }
        downstream.emit(property?.scoringStatusPropertyFragment?.value)
    }
}
