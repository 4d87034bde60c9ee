/*
 * A cold flow that starts work only when collected. Each collect runs the upstream through a new
 * ScorecardMatchFilterCollector for matchId, so downstream sees only the filtered responses.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.SlamTrackerMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ScorecardMatchFilterFlow(
  private val upstream: Flow<ApiResponse<SlamTrackerMatch>>,
  private val matchId: String,
) : Flow<ApiResponse<SlamTrackerMatch>> {
  override suspend fun collect(collector: FlowCollector<ApiResponse<SlamTrackerMatch>>) {
    upstream.collect(ScorecardMatchFilterCollector(collector, matchId))
  }
}
