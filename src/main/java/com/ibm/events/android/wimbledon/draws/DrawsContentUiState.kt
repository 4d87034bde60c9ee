/*
 * Models the draws content as one of four states, so a consumer must handle loading, success,
 * error and empty exhaustively.
 */
package com.ibm.events.android.wimbledon.draws

import com.ibm.events.android.wimbledon.fragment.MatchFragment

sealed interface DrawsContentUiState {
    data object Loading : DrawsContentUiState
    /**
     * Every field has a default, so Success() with no arguments holds no matches, default config
     * and no favorites.
     */
    data class Success(
        val matchesPerRound: List<List<MatchFragment>> = emptyList(),
        val configValues: ConfigValues = ConfigValues(),
        val favorites: Set<String> = setOf()
    ) : DrawsContentUiState

    data class Error(
        val title: String,
        val message: String,
        val isOffline: Boolean = false
    ) : DrawsContentUiState

    data class Empty(
        val message: String?,
        val title: String? = null
    ) : DrawsContentUiState
}
