/*
 * Immutable bundle of paged matches: current round, captions, one match list per page, and a reset
 * flag.
 */
package com.ibm.events.android.wimbledon.viewmodel

import com.ibm.events.android.core.feed.json.MatchItem

data class DrawsDetailPaginatedData(
    val currentRound: Int,
    val captions: List<String>,
    val paginatedMatches: List<List<MatchItem>>,
    val resetRound: Boolean
)
