/*
 * Combines the latest value from every source flow into home UI states through
 * HomeUiStateTransform, and the file-level suppression permits calling the library's internal
 * combine helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class HomeUiStateFlow(private val flows: Array<Flow<Any?>>, private val model: HomeViewModel) :
    Flow<HomeUiState> {
    override suspend fun collect(collector: FlowCollector<HomeUiState>) {
        collector.combineInternal(flows, FlowArrayFactory(flows), HomeUiStateTransform(model))
    }
}
