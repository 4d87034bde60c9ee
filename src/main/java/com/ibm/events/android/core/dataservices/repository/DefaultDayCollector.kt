/*
 * Turns a stream of API responses into a stream of strings: each response gives one value, the
 * currentDayCompleted property value, passed to the wrapped collector.
 */
package com.ibm.events.android.core.dataservices.repository

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import kotlinx.coroutines.flow.FlowCollector

class DefaultDayCollector(
        private val collector: FlowCollector<String?>
) : FlowCollector<ApiResponse<*>> {

    /**
     * There is exactly one downstream emit per upstream value; Loading, Error or NoData responses,
     * a null property list, or no property with that name all give null. Success data must be a
     * ScoringStatusFragment or null for the cast to work.
     */
    override suspend fun emit(value: ApiResponse<*>) {
        // Emits the value of the "currentDayCompleted" scoring status property, or null
        collector.emit(
                ((value as? ApiResponse.Success<*>)?.data as ScoringStatusFragment?)
                        ?.properties
                        ?.firstOrNull { it?.scoringStatusPropertyFragment?.name == "currentDayCompleted" }
                        ?.scoringStatusPropertyFragment?.value
        )
    }
}
