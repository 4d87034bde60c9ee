package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Matches defaults to null rather than an empty list.
 */
internal data class ResultData(
    val isLoading: Boolean = false,
    val matches: List<MatchFragment>? = null,
    val errorMessage: String? = null
)
