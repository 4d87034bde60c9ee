/*
 * Wraps a flow of navigation-related values so that each collection passes them through a
 * collector that forwards only HomeUiState.Success values.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelObserveNavigationEventsFilter<FilterREvent>(private val flow: Flow<FilterREvent>) :
    Flow<FilterREvent> {
    override suspend fun collect(collector: FlowCollector<FilterREvent>) {
        flow.collect(HomeViewModelObserveNavigationEventsFilterCollector(collector))
    }
}
