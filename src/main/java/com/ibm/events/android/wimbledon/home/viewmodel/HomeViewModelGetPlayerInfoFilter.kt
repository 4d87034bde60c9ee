/*
 * Wraps a flow so that each collection passes its values through
 * HomeViewModelGetPlayerInfoFilterCollector, which lets only ApiResponse.Success values reach the
 * caller.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelGetPlayerInfoFilter<FiltFilterFileR>(private val flow: Flow<FiltFilterFileR>): Flow<FiltFilterFileR> {
    override suspend fun collect(collector: FlowCollector<FiltFilterFileR>) {
        flow.collect(HomeViewModelGetPlayerInfoFilterCollector(collector))
    }
}
