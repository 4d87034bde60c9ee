/*
 * Presents a HomeUiState flow as a flow that emits only its Success states.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterFlow(private val source: Flow<HomeUiState>) : Flow<HomeUiState.Success> {

    override suspend fun collect(collector: FlowCollector<HomeUiState.Success>) {
        // Each collect call collects source anew and passes every value through a fresh filtering
        // collector.
        source.collect(SuccessFilterCollector(collector))
    }
}
