/*
 * Sealed set of states for the upcoming-matches screen, so an exhaustive when must handle all
 * four: loading, empty with optional text, error with an offline flag, and success.
 */
package com.ibm.events.android.wimbledon.scores

sealed interface UpcomingUiState {
    data object Loading : UpcomingUiState

    data class Empty(
        val message: String?,
        val title: String? = null
    ) : UpcomingUiState

    data class Error(
        val title: String,
        val message: String,
        val isOffline: Boolean = false
    ) : UpcomingUiState

    data class Success(
        val courtMatches: List<CourtMatches> = listOf(),
        val favorites: Favorites = Favorites(),
        val configValues: ConfigValues = ConfigValues(),
        val useLocalTime: Boolean = true,
        val l2wEnabled: Boolean = false
    ) : UpcomingUiState
}
