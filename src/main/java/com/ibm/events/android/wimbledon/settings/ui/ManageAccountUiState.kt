/*
 * Immutable manage-account screen snapshot; defaults are not loading, no favourites, no delete
 * URL, offline.
 */
package com.ibm.events.android.wimbledon.settings.ui

data class ManageAccountUiState(
    val isLoading: Boolean = false,
    val showFavouritePlayers: Boolean = false,
    val favouritePlayers: List<String> = emptyList(),
    val deleteAccountUrl: String? = null,
    val isNetworkAvailable: Boolean = false
)
