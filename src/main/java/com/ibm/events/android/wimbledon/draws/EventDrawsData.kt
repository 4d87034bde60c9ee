/*
 * Holds one event's draw: match lists per round, a doubles flag, and a loading flag defaulting to
 * false.
 */
package com.ibm.events.android.wimbledon.draws

import com.ibm.events.android.core.dataservices.model.EventName
import com.ibm.events.android.wimbledon.fragment.MatchFragment

data class EventDrawsData(
    val event: EventName?,
    val matchesPerRound: List<List<MatchFragment>>,
    val isDoubles: Boolean,
    val loading: Boolean = false
)
