/*
 * Maps a page response to the scorecard match it references: a match response stream when the page
 * links a match, otherwise one null. The repository's params are set before its updates are read.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.SlamTrackerMatch
import com.ibm.events.android.wimbledon.fragment.PageFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/**
 * Loads the match referenced by the page's "resultScorecard" component, or emits null if there is none.
 */
class ScorecardFlatMap(private val model: NewsViewModel) :
    suspend (FlowCollector<ApiResponse<SlamTrackerMatch>?>, ApiResponse<PageFragment>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<SlamTrackerMatch>?>,
        value: ApiResponse<PageFragment>
    ) {
        val scoreFlow: Flow<ApiResponse<SlamTrackerMatch>?> = when (value) {
            is ApiResponse.Success -> {
                // Null body entries and entries without a content component are skipped; a null
                // body or no resultScorecard component falls through to a single null.
                value.data.body
                    ?.mapNotNull { b -> b?.contentComponentFragment }
                    ?.firstOrNull { c -> c.type == "resultScorecard" }
                    ?.let { c ->
                        val matchId = c.link
                        // Falls back to the configured score year when the component has no text
                        val year = c.text ?: model.configManager.getSetting(
                            "scoreYear",
                            "2026"
                        )

                        // A null or empty link means there is no match to load, so a single null
                        // is emitted instead.
                        if (!matchId.isNullOrEmpty()) {
                            model.slamTrackerMatchRepository.setMatchParams(matchId, year)
                            // Updates for other years are dropped, Loading is emitted first, and
                            // take(1) ends the flow after the first matching update so emitAll
                            // below returns.
                            model.slamTrackerMatchRepository.updates
                                .filter { it.year == year }
                                .take(1)
                                .onStart { emit(ApiResponse.Loading) }
                        } else {
                            flowOf(value = null)
                        }
                    } ?: flowOf(value = null)
            }

            else -> {
                // Loading, error and any other non-success page responses all yield one null.
                flowOf(value = null)
            }
        }

        collector.emitAll(scoreFlow)
    }
}
