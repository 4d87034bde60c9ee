/*
 * Sealed set of live-scores UI states, so a when over Loading, Success, Empty and Error is
 * exhaustive.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.fragment.MatchFragment

sealed interface LiveScoresUiState {
    data object Loading : LiveScoresUiState
    /**
     * Every field has a default, so Success() holds no matches, a default Favorites and a default
     * ConfigValues.
     */
    data class Success(
    val matches: List<MatchFragment> = listOf(),
    val favorites: Favorites = Favorites(),
    val configValues: ConfigValues = ConfigValues()
) : LiveScoresUiState
    data class Empty(val message: String?, val title: String? = null) : LiveScoresUiState
    data class Error(val title: String, val message: String, val isOffline: Boolean = false) : LiveScoresUiState
}
