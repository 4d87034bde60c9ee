/*
 * Models each state of the following tab: loading, success with followed players and their
 * content, no followed players, a players-list error, and signed out.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.players.util.PlayerData

sealed interface FollowingTabUiState {
    data object Loading : FollowingTabUiState
    /**
     * In the view model here, noFavoriteContentsMessage is set only when favoriteContents is
     * empty.
     */
    data class Success(
        val title: String,
        val favoritePlayers: List<PlayerData> = emptyList(),
        val favoriteContents: List<ContentSummaryFragment> = emptyList(),
        val noFavoriteContentsMessage: String? = null
    ) : FollowingTabUiState

    /**
     * actionButton may be null, but the view model here always supplies a button text.
     */
    data class NoFavouritePlayer(
        val errorTitle: String,
        val errorMessage: String,
        val actionButton: String? = null
    ) : FollowingTabUiState

    data class Error(val errorTitle: String, val errorMessage: String) : FollowingTabUiState
    data class NotLoggedIn(
        val title: String,
        val message: String,
        val buttonText: String
    ) : FollowingTabUiState
}
