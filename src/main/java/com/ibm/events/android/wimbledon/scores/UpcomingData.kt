package com.ibm.events.android.wimbledon.scores

/**
 * Private to this file. The defaults mean not loading, with no matches and no error.
 */
private data class UpcomingData(
    val isLoading: Boolean = false,
    val matchesByCourt: List<CourtMatches>? = null,
    val errorMessage: String? = null
)
