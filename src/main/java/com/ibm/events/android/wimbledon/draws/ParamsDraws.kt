/*
 * Bundles a nullable list of nullable scoring-status properties with favorites and one event's
 * draw data.
 */
package com.ibm.events.android.wimbledon.draws

import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import com.ibm.events.android.wimbledon.scores.Favorites

data class ParamsDraws(
    val config: List<ScoringStatusFragment.Property?>?,
    val favorites: Favorites,
    val data: EventDrawsData
)
