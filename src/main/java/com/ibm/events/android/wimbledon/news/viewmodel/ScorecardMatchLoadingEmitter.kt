/*
 * Emits ApiResponse.Loading to the wrapped scorecard-match collector, suspending until that
 * collector has accepted the value.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.SlamTrackerMatch
import kotlinx.coroutines.flow.FlowCollector

private class ScorecardMatchLoadingEmitter(
  private val collector: FlowCollector<ApiResponse<SlamTrackerMatch>>,
) {
  suspend fun emitLoading() {
    collector.emit(ApiResponse.Loading)
  }
}
