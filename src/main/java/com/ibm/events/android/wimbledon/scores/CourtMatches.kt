/*
 * Groups a court's matches with a time label and prestige, which defaults to 0.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.fragment.MatchFragment

data class CourtMatches(
    val courtName: String,
    val time: String,
    val prestige: Int = 0,
    val matches: List<MatchFragment>
)
