package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Private to this file; matches defaults to null rather than an empty list.
 */
private data class ResultData(
    val isLoading: Boolean = false,
    val matches: List<MatchFragment>? = null,
    val errorMessage: String? = null
)
