/*
 * Represents the results screen as one of four sealed states: loading, empty, success or error.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.fragment.MatchFragment

sealed interface ResultsUiState {
  data object Loading : ResultsUiState
  data class Empty(val message: String?, val title: String? = null) : ResultsUiState
  /**
   * All fields have defaults, so a bare Success() holds no matches.
   */
  data class Success(
    val matches: List<MatchFragment> = emptyList(),
    val favorites: Favorites = Favorites(),
    val configValues: ConfigValues = ConfigValues()
  ) : ResultsUiState
  data class Error(val title: String, val message: String, val isOffline: Boolean = false) :
    ResultsUiState
}
