package com.ibm.events.android.wimbledon.scores

/**
 * The defaults mean not loading, with no matches and no error.
 */
internal data class UpcomingData(
    val isLoading: Boolean = false,
    val matchesByCourt: List<CourtMatches>? = null,
    val errorMessage: String? = null
)
