package com.ibm.events.android.wimbledon.players.ui

import com.ibm.events.android.wimbledon.players.util.PlayerData

/**
 * Immutable screen state whose defaults describe an idle, empty screen with nothing selected, no
 * error, and every modal, dropdown and search field closed. Selected player IDs are held in a set,
 * so adding one twice keeps a single entry.
 */
data class FavouritePlayerSelectionUiState(
    val allPlayers: List<PlayerData> = emptyList(),
    val searchQuery: String = "",
    val selectedFilterIndex: Int = 0,
    val selectedPlayerIds: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    // Sort mode for the player list. Default is SEED.
    val selectedSortMode: SortMode = SortMode.SEED,
    // Whether the sort dropdown is currently shown.
    val showSortDropdown: Boolean = false,
    // Whether search field is currently active (expanded)
    val isSearchActive: Boolean = false,
    // Whether to show the notification preference modal
    val showNotificationModal: Boolean = false,
    // The player ID that was just favorited and needs notification preference
    val pendingFavoritePlayerId: String? = null,
    // Whether this screen should display as a stub modal
    val isStubbed: Boolean = false,
    // Title for the stubbed modal when isStubbed is true
    val stubTitle: String? = null,
    // Message for the stubbed modal when isStubbed is true
    val stubMessage: String? = null,
    // Whether the "Remove all" confirmation modal is shown
    val showRemoveAllFavouritesModal: Boolean = false,
)
