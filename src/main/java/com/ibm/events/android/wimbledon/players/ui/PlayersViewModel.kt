/*
 * Drives the favourite-player selection screen by merging the player list, the saved favourites
 * and a config-driven stub flag into one state flow, and by turning user actions into state
 * changes, analytics events and favourites-repository writes. The three loaders started in init
 * keep collecting for the ViewModel's lifetime, and each one updates only its own fields of the
 * shared state. Adding a favourite first checks login and then notifications, and the notification
 * check may open a modal once per session. The modal's actions read pendingFavoritePlayerId back
 * from state, so that id must be set before onEnableNotifications or onFavouriteWithoutUpdates
 * runs.
 */
package com.ibm.events.android.wimbledon.players.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragment
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper
import com.ibm.events.android.wimbledon.players.util.PlayersUtils
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

// ──────────────────────────────────────────────────────────────────────────────
// ViewModel
// ──────────────────────────────────────────────────────────────────────────────

@HiltViewModel
class PlayersViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val favoritesRepository: FavoritesRepository,
    private val playersRepository: PlayersRepository,
    private val imageUrlMapper: ImageUrlMapper,
    private val notificationStatusChecker: AppNotificationStatusChecker,
    private val userAccountRepository: UserAccountRepository,
    liveConfigRepository: LiveConfigRepository,
    private val analyticsManager: AnalyticsManager,
    private val pushManager: PushManager
) : ViewModel() {

    // Tracks whether the notification modal has been shown in this ViewModel session
    private var hasShownNotificationModalInSession = false

    /**
     * Supplies the tournament year, the favourites cap and the limit-reached error text used
     * below.
     */
    val messagesMapper = PlayersMessagesMapper(configManager)

    /**
     * Several coroutines write this flow at once, so every write goes through update, which
     * applies each change atomically to the latest value instead of overwriting fields set by
     * another collector.
     */
    private val _uiState = MutableStateFlow(FavouritePlayerSelectionUiState())
    val uiState: StateFlow<FavouritePlayerSelectionUiState> = _uiState.asStateFlow()

    /**
     * A cold mapping of stub config responses to a non-null stub list. Success drops null entries,
     * while NoData, Error and any other response map to an empty list, which loadStubState treats
     * as not stubbed.
     */
    private val _stubs: Flow<List<StubsConfigFragment.Stub>> = liveConfigRepository.stubsUpdates.map {
        when (it) {
            is ApiResponse.Success -> it.data.stubs.filterNotNull()
            is ApiResponse.NoData,
            is ApiResponse.Error -> {
                Timber.e("No data for stubs response.")
                emptyList()
            }

            else -> emptyList()
        }
    }

    /**
     * setPlayersListParams is called before loadPlayers begins collecting
     * playersRepository.updates.
     */
    init {
        playersRepository.setPlayersListParams(messagesMapper.tournamentYear)
        loadPlayers()
        loadFavorites()
        loadStubState()
    }
    // ── Load stubs from LiveConfigRepository ────────────────────────────────────
    private fun loadStubState() {
        viewModelScope.launch {
            // Picks the first stub whose fragment id equals PLAYERS_STUB_ID. If there are no stubs
            // or no match, playersStub is null.
            _stubs.collect { stubs ->
                val playersStub =
                    stubs.firstOrNull { it.stubItemFragment.id == PLAYERS_STUB_ID }?.stubItemFragment
                // A null or false stubbed flag only clears isStubbed, so any earlier stubTitle and
                // stubMessage stay in state.
                if (playersStub?.stubbed == true) {
                    _uiState.update {
                        it.copy(
                            isStubbed = true,
                            stubTitle = playersStub.title,
                            stubMessage = playersStub.stubMessage,
                        )
                    }
                } else {
                    _uiState.update { it.copy(isStubbed = false) }
                }
            }
        }
    }

    // ── Load favorites from repository ───────────────────────────────────────────
    private fun loadFavorites() {
        viewModelScope.launch {
            // Null emissions are skipped, so the selection is not wiped. Each non-null set
            // replaces selectedPlayerIds as a whole, which overwrites any optimistic change made
            // by togglePlayerFavorite or addPlayerToFavorites.
            favoritesRepository.favoritesFlow.filterNotNull().collect { favs ->
                Timber.d("favoritesPlayer=$favs")
                _uiState.update {
                    it.copy(selectedPlayerIds = favs)
                }
            }
        }
    }

    // ── Load player list from GraphQL repo ───────────────────────────────────────
    private fun loadPlayers() {
        viewModelScope.launch {
            // Marks loading before the first emission arrives, so the screen shows progress even
            // before the repository emits Loading.
            _uiState.update { it.copy(isLoading = true) }
            playersRepository.updates.collect { rawResponse ->
                when (rawResponse) {
                    is ApiResponse.Success -> {
                        // Drops a null players list, null nodes and nodes without a fragment. For
                        // example, [A, null, node without fragment] yields [A].
                        val players = rawResponse.data.players?.mapNotNull { playerNode ->
                            playerNode?.playerFragment?.let { fragment ->
                                PlayersUtils.toPlayer(fragment, imageUrlMapper, true)
                            }
                        }.orEmpty()

                        // Deduplicate players by id
                        val uniquePlayers = players.distinctBy { it.id }

                        // A success clears any earlier error. Because duplicates are removed by
                        // id, two nodes with id "p1" leave only the first one.
                        _uiState.update {
                            it.copy(
                                allPlayers = uniquePlayers,
                                isLoading = false,
                                error = null,
                            )
                        }
                    }

                    is ApiResponse.Error -> {
                        // The previous allPlayers list is kept, so players already shown stay
                        // visible next to the error.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                error = "Failed to load players: ${rawResponse.exception.message}"
                            )
                        }
                    }

                    is ApiResponse.Loading -> {
                        _uiState.update {
                            it.copy(isLoading = true)
                        }
                    }

                    is ApiResponse.NoData -> {
                        // NoData leaves allPlayers unchanged and only ends loading.
                        _uiState.update {
                            it.copy(isLoading = false, error = null)
                        }
                    }
                }
            }
        }
    }

    // ── PUBLIC ACTIONS ───────────────────────────────────────────────────────────

    fun toggleSortDropdown() {
        _uiState.update {
            it.copy(showSortDropdown = !it.showSortDropdown)
        }
    }

    fun dismissSortDropdown() {
        _uiState.update {
            it.copy(showSortDropdown = false)
        }
    }

    /**
     * Typing forces SEED sort and the first filter. Clearing the query keeps the SEED mode that
     * was forced, so sorting by another mode, typing "a" and then clearing ends on SEED.
     */
    fun onSearchQueryChange(query: String) {
        _uiState.update {
            val sortMode = if (query.isNotEmpty()) {
                SortMode.SEED
            } else {
                it.selectedSortMode
            }
            it.copy(
                searchQuery = query,
                selectedSortMode = sortMode,
                isSearchActive = query.isNotEmpty(),
                // Reset filter index to 0 if there's text in search; otherwise keep current filter
                selectedFilterIndex = if (query.isNotEmpty()) 0 else it.selectedFilterIndex
            )
        }
    }

    /**
     * Choosing a filter also clears the search. Analytics is sent only when a non-blank filter
     * label is passed.
     */
    fun onFilterSelected(filterIndex: Int, filter: String? = null) {
        _uiState.update {
            it.copy(selectedFilterIndex = filterIndex, searchQuery = "", isSearchActive = false)
        }
        filter?.takeIf { it.isNotBlank() }?.let {
            analyticsManager.trackAction("Players Landing Filter", it)
        }
    }

    /**
     * Picking a sort mode also clears the search and closes the dropdown.
     */
    fun onSortModeSelected(sortMode: SortMode) {
        _uiState.update {
            it.copy(
                selectedSortMode = sortMode,
                searchQuery = "",
                showSortDropdown = false,
                isSearchActive = false
            )
        }
    }

    fun togglePlayerFavorite(
        playerId: String,
        onShowLoginDialog: (String) -> Unit
    ) {
        viewModelScope.launch {
            // Reads a snapshot of the selection. On removal the UI is updated before the
            // repository call, and the favourites flow later confirms or replaces the result.
            val current = _uiState.value.selectedPlayerIds
            if (playerId in current) {
                analyticsManager.trackAction("Remove Favorite Player", playerId, "Players Landing")
                _uiState.update { it.copy(selectedPlayerIds = current - playerId, error = null) }
                favoritesRepository.remove(playerId)
            } else {
                // Check if user is logged in before allowing favorite
                val isLoggedIn = userAccountRepository.isUserLoggedIn()
                // A logged-out user only gets the login callback with the screen name, and no
                // state or favourites change.
                if (!isLoggedIn) {
                    Timber.d("User not logged in, showing login dialog")
                    onShowLoginDialog("Players Landing")
                    return@launch
                }

                // On API 33 and above the system notification setting decides. Below that, a user
                // who never enabled alerts counts as disabled; otherwise the first value of
                // alertsEnabledAll decides.
                val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationStatusChecker.areNotificationsEnabled()
                } else {
                    val hasAccepted = pushManager.hasEnabledAlertsBefore.first()
                    if (!hasAccepted) {
                        false
                    } else {
                        pushManager.alertsEnabledAll.first()
                    }
                }

                // Check if we should show the notification modal first
                if (!notificationsEnabled && !hasShownNotificationModalInSession) {
                    Timber.d("Showing notification modal for player: $playerId")
                    // The player is not added yet but kept as pending for the modal's actions. The
                    // session flag means a second toggle with notifications still off adds the
                    // player directly, until resetSessionModalFlag is called.
                    _uiState.update { it.copy(
                        showNotificationModal = true,
                        pendingFavoritePlayerId = playerId
                    ) }
                    hasShownNotificationModalInSession = true
                } else {
                    analyticsManager.trackAction("Favorite Player", playerId, "Players Landing")
                    addPlayerToFavorites(playerId)
                }
            }
        }
    }

    // Helper function to add player to favorites
    private fun addPlayerToFavorites(playerId: String) {
        viewModelScope.launch {
            val current = _uiState.value.selectedPlayerIds
            // The cap is checked against a snapshot. With maxFavorites 5 and 5 selected, only the
            // limit error is set and nothing is written. With 4 selected, the player becomes the
            // fifth.
            if (current.size < messagesMapper.maxFavorites) {
                _uiState.update { it.copy(selectedPlayerIds = current + playerId, error = null) }
                // The cap is passed to the repository as well.
                favoritesRepository.add(playerId, messagesMapper.maxFavorites)
            } else {
                _uiState.update { it.copy(error = messagesMapper.errorLimitReachedMessage) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    // ── NOTIFICATION MODAL ACTIONS ───────────────────────────────────────────────

    /**
     * Opens the system notification settings (or enables alerts on older versions) and adds the pending player to favorites
     */
    fun onEnableNotifications(context: Context) {
        // Open the system notification settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // NEW_TASK is needed because the passed context may not be an Activity.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            // Below API 33 alerts are switched on in the app instead. This runs asynchronously, so
            // the favourite below may be added before these writes finish.
            viewModelScope.launch {
                pushManager.setAlertsEnabledAll(true)
                pushManager.markHasEnabledAlertsBefore()
            }
        }

        // Add player to favorites with notifications enabled
        _uiState.value.pendingFavoritePlayerId?.let { playerId ->
            analyticsManager.trackAction("Favorite Player", playerId, "Players Landing")
            // The pending player is added at once, without waiting to see whether the user really
            // enables notifications in settings.
            addPlayerToFavorites(playerId)
        }

        // Dismiss modal
        dismissNotificationModal()
    }

    /**
     * Adds the pending player to favorites without enabling notifications
     */
    fun onFavouriteWithoutUpdates() {
        // Add player to favorites
        _uiState.value.pendingFavoritePlayerId?.let { playerId ->
            analyticsManager.trackAction("Favorite Player", playerId, "Players Landing")
            // Takes the same add path as onEnableNotifications but leaves the notification
            // settings untouched.
            addPlayerToFavorites(playerId)
        }

        // Dismiss modal
        dismissNotificationModal()
    }

    /**
     * Dismiss the notification modal
     */
    fun dismissNotificationModal() {
        // Clearing the pending id means a later modal action that has no new pending player adds
        // nothing.
        _uiState.update {
            it.copy(
                showNotificationModal = false,
                pendingFavoritePlayerId = null
            )
        }
    }

    /**
     * Called when user skips favorites
     * Just calls the onSkip callback
     */
    fun skipFavorites(onSkip: () -> Unit) {
        onSkip()
    }

    /**
     * Remove all selected favourites
     */
    fun removeAllFavourites() {
        viewModelScope.launch {
            // Clears locally and on the server. The UI state is reset only after clear returns,
            // and the modal is closed at the same time.
            favoritesRepository.clear(updateServer = true)
            _uiState.update {
                it.copy(
                    selectedPlayerIds = emptySet(),
                    error = null,
                    showRemoveAllFavouritesModal = false
                )
            }
        }
    }

    /**
     * Dismiss the remove all favourites modal
     */
    fun dismissRemoveAllFavouritesModal() {
        _uiState.update {
            it.copy(showRemoveAllFavouritesModal = false)
        }
    }

    /**
     * Show the remove all favourites modal
     */
    fun showRemoveAllFavouritesModal() {
        _uiState.update {
            it.copy(showRemoveAllFavouritesModal = true)
        }
    }

    /**
     * Reset the session flag so the notification modal can be shown again
     */
    fun resetSessionModalFlag() {
        // Lets the next toggle with notifications off show the modal again.
        hasShownNotificationModalInSession = false
    }
}

/**
 * Matched against stub fragment ids in loadStubState.
 */
private const val PLAYERS_STUB_ID = "players"
