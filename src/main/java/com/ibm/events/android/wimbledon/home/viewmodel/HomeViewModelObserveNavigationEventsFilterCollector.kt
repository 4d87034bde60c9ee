/*
 * Forwards a value to the wrapped collector only when it is a HomeUiState.Success; every other UI
 * state is dropped.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelObserveNavigationEventsFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is HomeUiState.Success) {
            collector.emit(value)
        }
    }
}
