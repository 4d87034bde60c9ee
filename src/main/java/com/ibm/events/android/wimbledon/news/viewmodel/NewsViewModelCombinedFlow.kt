/*
 * Merges the model's source flows into one news UI state stream. Collection hands the flows to the
 * library's combine machinery, which waits for every flow to emit once, then calls the
 * model-backed transform with the latest values whenever any flow emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.news.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines the source flows of [NewsViewModel] into a single [NewsViewModel.NewsUiState] stream.
 */
class NewsViewModelCombinedFlow(
    private val flows: Array<Flow<Any?>>,
    private val model: NewsViewModel
) : Flow<NewsViewModel.NewsUiState> {
    override suspend fun collect(collector: FlowCollector<NewsViewModel.NewsUiState>) {
        val flows = this.flows
        collector.combineInternal(
            flows = flows,
            arrayFactory = NewsViewModelCombinedFlowArrayLambda(flows),
            transform = NewsViewModelCombineTransform(
                continuation = null,
                model = model
            ),
        )
    }
}
