/*
 * Passes a value to the wrapped collector only when it is an ApiResponse.Success; any other
 * response type is skipped and never emitted downstream.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelGetPlayerProfileDetailsFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ApiResponse.Success<*>) {
            collector.emit(value)
        }
    }
}
