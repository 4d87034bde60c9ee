/*
 * Emits ApiResponse.Loading to the page-fragment collector it wraps, suspending until that
 * collector has taken the value.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.PageFragment
import kotlinx.coroutines.flow.FlowCollector

private class ArticleResponseLoadingEmitter(
  private val collector: FlowCollector<ApiResponse<PageFragment>>,
) {
  suspend fun emitLoading() {
    collector.emit(ApiResponse.Loading)
  }
}
