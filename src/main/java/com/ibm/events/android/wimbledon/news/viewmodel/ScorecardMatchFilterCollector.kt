/*
 * Wraps a downstream collector and passes on only the upstream responses that fit one match.
 * Errors and other non-loading states go through whatever match they concern.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.SlamTrackerMatch
import kotlinx.coroutines.flow.FlowCollector

internal class ScorecardMatchFilterCollector(
  private val downstream: FlowCollector<ApiResponse<SlamTrackerMatch>>,
  private val matchId: String,
) : FlowCollector<ApiResponse<SlamTrackerMatch>> {

  // Drops loading states and successful responses for other matches
  override suspend fun emit(data: ApiResponse<SlamTrackerMatch>) {
    // With matchId "A": Success for "B" is dropped, Success for "A" is forwarded, Error is
    // forwarded and Loading is dropped.
    val shouldEmit = data !is ApiResponse.Loading && (data !is ApiResponse.Success || data.data.matchId == matchId)
    if (shouldEmit) {
      downstream.emit(data)
    }
  }
}
