/*
 * Immutable snapshot of a loading flag, a match list and an optional error message; by default it
 * is not loading, has no matches and has no error.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.fragment.MatchFragment

data class LiveScoresData(
    val isLoading: Boolean = false,
    val matches: List<MatchFragment> = emptyList(),
    val errorMessage: String? = null
)
