/*
 * Wraps a collector so that only HomeUiState.Success values reach the downstream collector and
 * every other state is dropped without notice.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(private val downstream: FlowCollector<HomeUiState.Success>) :
    FlowCollector<HomeUiState> {

    override suspend fun emit(value: HomeUiState) {
        if (value is HomeUiState.Success) {
            downstream.emit(value)
        }
    }
}
