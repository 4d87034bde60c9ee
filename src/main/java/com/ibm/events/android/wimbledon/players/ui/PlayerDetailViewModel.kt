/*
 * Keeps one PlayerDetailUiState in a MutableStateFlow, and every collector and UI action rewrites
 * it through copy or by building a new state. Init starts long-lived collectors for favorites,
 * related content and draws, and reads image URL settings from config. loadPlayerDetail starts a
 * cancellable collector on profile updates; each Success maps the profile, merges matches, builds
 * the event list and calls loadPathToFinal for the first event. That call sets selectedEventId and
 * triggers the draws repository, and the draw collector then files the path to final under that
 * event. The favorites and draw collectors skip their work until loadPlayerDetail has set
 * currentPlayerId.
 */
package com.ibm.events.android.wimbledon.players.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.SlamTrackerMatchRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.domain.scorecard.MatchStatus
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.players.mapper.PathToFinalMapper
import com.ibm.events.android.wimbledon.players.mapper.PlayerProfileMapper
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dependencies come from Hilt; imageUrlMapper is not kept as a field and is only handed to the two
 * mappers below.
 */
@HiltViewModel
class PlayerDetailViewModel @Inject constructor(
    private val playerProfileRepository: PlayerProfileRepository,
    private val drawsRepository: DrawsRepository,
    private val galleryRepository: GalleryRepository,
    imageUrlMapper: ImageUrlMapper,
    private val favoritesRepository: FavoritesRepository,
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager,
    private val slamTrackerMatchRepository: SlamTrackerMatchRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Success may carry a null GalleryFragment when the repository returns no data inside a
     * successful response.
     */
    sealed interface NewsGalleryUiState {
        data object Loading : NewsGalleryUiState
        data class Success(val galleryData: GalleryFragment?) : NewsGalleryUiState
        data object Error : NewsGalleryUiState
    }

    /**
     * Single source of truth for the screen. Collectors change it through update, which applies
     * the lambda atomically, while the select methods assign value directly.
     */
    private val _uiState = MutableStateFlow(PlayerDetailUiState())
    val uiState: StateFlow<PlayerDetailUiState> = _uiState.asStateFlow()

    /**
     * Derived from galleryContentId with null ids dropped. flatMapLatest cancels the previous
     * inner flow whenever a new id is emitted, and setSelectedGallery runs before its updates are
     * collected. WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last
     * subscriber leaves, and the flow starts as Loading.
     */
    val galleryUiState: StateFlow<NewsGalleryUiState> = _uiState
        .map { it.galleryContentId }
        .filterNotNull()
        .flatMapLatest { contentId ->
            galleryRepository.setSelectedGallery(contentId)
            // Any response type not matched below, such as NoData, is shown as Error.
            galleryRepository.updates.map { response ->
                when (response) {
                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Success ->
                        NewsGalleryUiState.Success(response.data)

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Loading ->
                        NewsGalleryUiState.Loading

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Error -> {
                        Timber.e(response.exception, "Failed to load gallery")
                        NewsGalleryUiState.Error
                    }

                    else -> NewsGalleryUiState.Error
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = NewsGalleryUiState.Loading
        )


    /**
     * Both mappers share the same imageUrlMapper instance.
     */
    private val mapper = PlayerProfileMapper(imageUrlMapper)
    private val pathToFinalMapper = PathToFinalMapper(imageUrlMapper)

    // Config/Message mapper helper
    private val messagesMapper =
        com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper(configManager)
    /**
     * Read at emission time by the favorites and draw collectors. While it is null they ignore
     * their updates.
     */
    private var currentPlayerId: String? = null
    /**
     * Kept so that a new loadPlayerDetail call can cancel the previous profile collector before
     * starting another one.
     */
    private var playerDetailJob: Job? = null

    /**
     * The three collectors each run in viewModelScope until the view model is cleared.
     * loadConfigUrls finishes synchronously, so the image URLs are already in state before any
     * player loads.
     */
    init {
        loadFavorites()
        observeRelatedContent()
        observeDrawData()
        loadConfigUrls()
    }

    // Scroll states need to be accessible by the UI
    val scrollState = androidx.compose.foundation.ScrollState(0)
    val relatedCarouselState = androidx.compose.foundation.lazy.LazyListState()

    // Helper for filtering matches
    private fun filterMatchesByEvent(
        matches: List<MatchFragment>,
        eventId: String
    ): List<MatchFragment> {
        // Compares eventCode with the id exactly. It returns an empty list when no match belongs
        // to the event.
        return matches.filter { it.eventCode == eventId }
    }


    /**
     * Read once at construction. Every state reset below copies playerPhotoUrl and flagUrl forward
     * so these values are not lost. Either value may be null when the setting is absent.
     */
    private fun loadConfigUrls() {
        val thumbTrans = configManager.getSetting("images.playerThumbTrans")
        val mapUrl = configManager.getSetting("images.countryFlag")
        _uiState.update { it.copy(playerPhotoUrl = thumbTrans, flagUrl = mapUrl) }
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            // Fires on every favorites change. Emissions before a player is loaded, and null sets,
            // are ignored.
            favoritesRepository.favoritesFlow.collect { favIds ->
                val id = currentPlayerId
                if (id != null && favIds != null) {
                    val isFav = favIds.contains(id)
                    // Sets the top-level flag first and then the nested playerData flag, so the
                    // two always agree after a favorites change.
                    _uiState.update { it.copy(isFavourite = isFav, selectedPlayerIds = favIds) }
                    _uiState.value.playerData?.let { data ->
                        _uiState.update { state ->
                            state.copy(
                                playerData = data.copy(
                                    isFavourite = isFav
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeDrawData() {
        viewModelScope.launch {
            drawsRepository.updates.collect { drawResponse ->
                when (drawResponse) {
                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Loading -> {
                        // A Loading emission shows the spinner only when no path is on screen yet,
                        // so a refresh keeps the existing bracket visible.
                        _uiState.update { state ->
                            if (state.pathToFinalData.isNotEmpty()) state else state.copy(
                                isPathToFinalLoading = true
                            )
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Success -> {
                        // The result is keyed by the selectedEventId in state at the moment
                        // Success arrives. This is why loadPathToFinal stores the event before it
                        // triggers the repository.
                        val playerId = currentPlayerId
                        val currentEventId = _uiState.value.selectedEventId

                        if (playerId != null && currentEventId != null) {
                            val playerIds = _uiState.value.selectedPlayerIds
                            // selectedPlayerIds (the favorite set) is passed along with the
                            // player, so the mapper can take favorites into account.
                            val pathToFinal = pathToFinalMapper.mapToPathToFinal(
                                drawResponse.data, playerId, playerIds
                            )

                            // Cache by event for faster UI switching.
                            val newAllPathToFinalData =
                                _uiState.value.allPathToFinalData.toMutableMap().apply {
                                    // For example, after the draws for event A and then event B
                                    // succeed, the map holds both entries. selectTournamentEvent
                                    // can then switch back to A without another load.
                                    this[currentEventId] = pathToFinal
                                }
                            _uiState.update {
                                it.copy(
                                    pathToFinalData = pathToFinal,
                                    isPathToFinalLoading = false,
                                    allPathToFinalData = newAllPathToFinalData
                                )
                            }
                        } else {
                            // Without both a player and an event, nothing is cached and the
                            // current path is cleared.
                            _uiState.update {
                                it.copy(
                                    pathToFinalData = emptyList(),
                                    isPathToFinalLoading = false
                                )
                            }
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Error -> {
                        // Error and NoData clear the displayed path but keep allPathToFinalData,
                        // so previously cached events stay available.
                        Timber.e(drawResponse.exception, "Error loading draw data")
                        _uiState.update {
                            it.copy(
                                pathToFinalData = emptyList(),
                                isPathToFinalLoading = false
                            )
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.NoData -> {
                        _uiState.update {
                            it.copy(
                                pathToFinalData = emptyList(),
                                isPathToFinalLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeRelatedContent() {
        viewModelScope.launch {
            // Unlike the draw collector, this one does not check currentPlayerId. It shows
            // whatever the repository emits.
            playerProfileRepository.playerRelatedContentData.collect { response ->
                when (response) {
                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Loading -> {
                        _uiState.update { it.copy(isRelatedContentLoading = true) }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Success -> {
                        val relatedItems = response.data
                        _uiState.update {
                            it.copy(
                                relatedContent = relatedItems,
                                isRelatedContentLoading = false
                            )
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Error -> {
                        _uiState.update {
                            it.copy(
                                relatedContent = emptyList(),
                                isRelatedContentLoading = false
                            )
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.NoData -> {
                        _uiState.update {
                            it.copy(
                                relatedContent = emptyList(),
                                isRelatedContentLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-exclusive content is always allowed. Exclusive content requires a logged-in user.
     */
    fun canAccessContent(isExclusive: Boolean): Boolean =
        !isExclusive || userAccountRepository.isUserLoggedIn()

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun getMatchData(matchId: String) {
        // The literal is the fallback year used when scoreYear is missing from config.
        val year = configManager.getSetting("scoreYear", "2026")
        slamTrackerMatchRepository.setMatchParams(matchId, year)
        viewModelScope.launch {
            // Suspends until the first settled response, whether Success, Error or NoData, and
            // only logs it.
            val matchData = slamTrackerMatchRepository.updates.first { it !is ApiResponse.Loading }
            Timber.d("matchData:$matchData")
        }
    }

    /**
     * Fetches status-to-text mappings from configuration.
     */
    fun getMatchStatusMap(): Map<String, String> {
        // Covers the eleven codes listed here. Each config setting overrides the MatchStatus
        // default for its code, and a lookup with any other code returns null.
        return buildMap {
            put("A", configManager.getSetting("courtStatus.A") ?: MatchStatus.A.status)
            put("B", configManager.getSetting("courtStatus.B") ?: MatchStatus.B.status)
            put("C", configManager.getSetting("courtStatus.C") ?: MatchStatus.C.status)
            put("D", configManager.getSetting("courtStatus.D") ?: MatchStatus.D.status)
            put("E", configManager.getSetting("courtStatus.E") ?: MatchStatus.E.status)
            put("F", configManager.getSetting("courtStatus.F") ?: MatchStatus.F.status)
            put("G", configManager.getSetting("courtStatus.G") ?: MatchStatus.G.status)
            put("K", configManager.getSetting("courtStatus.K") ?: MatchStatus.K.status)
            put("P", configManager.getSetting("courtStatus.P") ?: MatchStatus.P.status)
            put("X", configManager.getSetting("courtStatus.X") ?: MatchStatus.X.status)
            put("Y", configManager.getSetting("courtStatus.Y") ?: MatchStatus.Y.status)
        }
    }

    fun loadPathToFinal(eventId: String) {
        viewModelScope.launch {
            // The event is stored before the repository is triggered, so the draw collector's
            // Success branch files the result under this event id.
            _uiState.update { it.copy(selectedEventId = eventId) }
            drawsRepository.setDrawDetailParams(messagesMapper.tournamentYear, eventId)
        }
    }

    fun loadPlayerDetail(playerId: String) {
        // True only when a different player was already loaded. On the first call, or when the
        // same id is loaded again, the state is kept and only the collector restarts. For example,
        // loading player A and then player B resets the state, while loading A and then A again
        // does not.
        val isPlayerChanged = currentPlayerId != null && currentPlayerId != playerId
        currentPlayerId = playerId

        if (isPlayerChanged) {
            // A fresh state shows the full loading view and drops the old player's data, while
            // keeping the config image URLs.
            _uiState.update { currentState ->
                PlayerDetailUiState(
                    isLoading = true, playerPhotoUrl = currentState.playerPhotoUrl,
                    flagUrl = currentState.flagUrl
                )
            }
        }

        // Cancelling first stops a stale collector from writing the previous player's responses
        // over the new one.
        playerDetailJob?.cancel()
        playerDetailJob = viewModelScope.launch {
            // Until the first Success for a switched player, Loading emissions show the full
            // spinner. After that, a refresh Loading leaves the displayed data in place.
            var awaitingNewPlayer = isPlayerChanged
            // Trigger Repository
            playerProfileRepository.setPlayerProfileParams(playerId, messagesMapper.tournamentYear)

            // Observe
            playerProfileRepository.updates.collect { apiResponse ->
                when (apiResponse) {
                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Loading -> {
                        _uiState.update { state ->
                            val isInitialLoad = state.playerData == null || awaitingNewPlayer
                            if (isInitialLoad) state.copy(isLoading = true) else state
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Success -> {
                        val profileData = apiResponse.data
                        awaitingNewPlayer = false
                        // Map Data
                        val playerData = mapper.mapToPlayerProfileData(profileData)
                        // Reads the current favorites value synchronously, without suspending, and
                        // treats null as an empty set.
                        val favIds = favoritesRepository.favoritesFlow.value ?: emptySet()
                        val isFavorite = favIds.contains(playerId)
                        val updatedPlayerData = playerData.copy(isFavourite = isFavorite)

                        val allMatches =
                            profileData.matches?.mapNotNull { it?.matchFragment } ?: emptyList()
                        val ongoingMatches =
                            profileData.status?.playerMatchStatusFragment?.matches?.mapNotNull {
                                it?.playerStatusMatchFragment?.let { m ->
                                    mapper.mapStatusMatchToMatchFragment(
                                        m
                                    )
                                }
                            } ?: emptyList()
                        // Ongoing matches from the status block are added only when their matchId
                        // is not already in the profile's list, so profile entries win. For
                        // example, a profile with m1 and m2 plus a status with m2 and m3 gives m1,
                        // m2, m3.
                        val existingIds = allMatches.map { it.matchId }.toSet()
                        val newMatches = ongoingMatches.filter { it.matchId !in existingIds }
                        val combinedMatches = allMatches + newMatches
                        val events = profileData.bioData?.playerBioDetailsFragment?.event?.playerEventFragment?.eventsEntered?.mapNotNull { it?.playerEventEntryFragment } ?: emptyList()
                        // A null id or name becomes an empty string, so the event keeps its
                        // position in the list.
                        val availableEventData =
                            events.map { EventType(it.eventId ?: "", it.eventName ?: "") }
                        // Every Success resets the selected event to the first one, matching the
                        // filter below and the draw load that follows.
                        val eventData = TournamentEventData(
                            availableEvents = availableEventData,
                            selectedEventIndex = 0
                        )
                        val defaultEventId = availableEventData.firstOrNull()?.id

                        // The matches are filtered only when there is more than one event. With a
                        // single event, all combined matches are shown, including any whose
                        // eventCode differs from it.
                        val finalMatches =
                            if (defaultEventId != null && availableEventData.size > 1) {
                                filterMatchesByEvent(combinedMatches, defaultEventId)
                            } else {
                                combinedMatches
                            }

                        // Update State
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                playerData = updatedPlayerData,
                                playerInformationData = mapper.mapToPlayerInformationData(profileData),
                                tournamentStatsData = mapper.mapToTournamentStatsData(profileData),
                                careerOverviewData = mapper.mapToCareerOverviewData(profileData),
                                grandSlamData = mapper.mapToGrandSlamData(profileData),
                                allMatches = combinedMatches,
                                matches = finalMatches,
                                isFavourite = isFavorite,
                                selectedPlayerIds = favIds,
                                tournamentEventData = eventData,
                                allEventsData = availableEventData,
                            )
                        }

                        // Side Effect: Load Draw
                        val firstEventId = events.firstOrNull()?.eventId
                        if (firstEventId != null) {
                            loadPathToFinal(firstEventId)
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.Error -> {
                        // Replaces the whole state, so player data, matches and caches are
                        // dropped. The exception message falls back to a fixed text when it is
                        // null.
                        Timber.e(apiResponse.exception, "Error loading player detail")
                        _uiState.update { state ->
                            PlayerDetailUiState(
                                isLoading = false,
                                error = apiResponse.exception.message ?: "Unknown error",
                                playerPhotoUrl = state.playerPhotoUrl,
                                flagUrl = state.flagUrl
                            )
                        }
                    }

                    is com.ibm.events.android.core.dataservices.graphql.util.ApiResponse.NoData -> {
                        // Handled like Error, but with a fixed not-found message.
                        _uiState.update { state ->
                            PlayerDetailUiState(
                                isLoading = false, error = "Player not found",
                                playerPhotoUrl = state.playerPhotoUrl, flagUrl = state.flagUrl
                            )
                        }
                    }
                }
            }
        }
    }

    fun selectGrandSlam(slamIndex: Int) {
        // The index is stored as given, without checking it against the Grand Slam data.
        val currentGrandSlam = _uiState.value.grandSlamData
        val updatedGrandSlam =
            currentGrandSlam.copy(selectedGrandSlamIndex = slamIndex)
        _uiState.value = _uiState.value.copy(
            grandSlamData = updatedGrandSlam
        )
    }

    fun selectGrandSlamEvent(eventIndex: Int) {
        // Changes only the event index inside grandSlamData and leaves the selected slam as it is.
        val currentGrandSlam = _uiState.value.grandSlamData
        val updatedGrandSlam = currentGrandSlam.copy(selectedEventIndex = eventIndex)
        _uiState.value = _uiState.value.copy(
            grandSlamData = updatedGrandSlam
        )
    }

    fun selectTab(index: Int) {
        // The tab index is stored without a range check.
        _uiState.value =
            _uiState.value.copy(selectedTabIndex = index)
    }

    fun selectTournamentEvent(eventIndex: Int) {
        val currentTournament = _uiState.value.tournamentEventData
        // An index outside the list leaves the state untouched.
        val selectedEvent = currentTournament.availableEvents.getOrNull(eventIndex)

        if (selectedEvent != null) {
            val updatedTournamentData = currentTournament.copy(selectedEventIndex = eventIndex)


            // Filters the unfiltered allMatches list, so switching between events never narrows an
            // already filtered list. Unlike the initial load, this filters even when only one
            // event exists.
            val newFilteredMatches = filterMatchesByEvent(
                _uiState.value.allMatches,
                selectedEvent.id
            )

            _uiState.update { it.copy(tournamentEventData = updatedTournamentData, matches = newFilteredMatches) }

            // The matches update has already been applied, so this reads the cache from the latest
            // state.
            val newPathToFinal = _uiState.value.allPathToFinalData[selectedEvent.id]
            if (newPathToFinal != null) {
                // Use cached data instead of showing loading again
                _uiState.update {
                    it.copy(
                        pathToFinalData = newPathToFinal,
                        isPathToFinalLoading = false
                    )
                }
            } else {

                // Clearing the path and setting loading before the request makes sure the previous
                // event's bracket is never shown under the new tab.
                _uiState.update {
                    it.copy(
                        pathToFinalData = emptyList(),
                        isPathToFinalLoading = true
                    )
                }

                loadPathToFinal(selectedEvent.id)
            }

        }
    }

    fun toggleFavourite(onShowLoginDialog: (String) -> Unit) {
        // Does nothing until a player has been loaded.
        val playerId = currentPlayerId ?: return

        viewModelScope.launch {
            // Suspends for the first favorites value, and treats null as no favorites.
            val currentFavs = favoritesRepository.favoritesFlow.first() ?: emptySet()
            val isFav = currentFavs.contains(playerId)

            // Only adding a favorite needs login. Removing one is allowed while logged out.
            if (!isFav && !userAccountRepository.isUserLoggedIn()) {
                onShowLoginDialog("Player Profile")
                return@launch
            }

            // Tracked before the limit check, so an add that is refused for hitting the limit is
            // still recorded.
            analyticsManager.trackAction(
                interactionType = if (!isFav) "Favorite Player" else "Remove Favorite Player",
                interactionValue = playerId,
                section = "Player Profile"
            )


            if (!isFav) {
                // The limit is strict. For example, with a maximum of 3 and three favorites
                // already saved, the add is refused and the limit message is shown instead.
                if (currentFavs.size < messagesMapper.maxFavorites) {
                    // The UI flags are set before the repository call, so the heart changes at
                    // once. The favorites collector later rewrites them from the repository's set.
                    _uiState.update { it.copy(isFavourite = true, errorMessage = null) }
                    _uiState.value.playerData?.let { data ->
                        _uiState.update {
                            it.copy(
                                playerData = data.copy(
                                    isFavourite = true
                                )
                            )
                        }
                    }
                    // The maximum is passed on as well, so the repository receives the same limit.
                    favoritesRepository.add(playerId, messagesMapper.maxFavorites)
                } else {
                    _uiState.update { it.copy(errorMessage = messagesMapper.errorLimitReachedMessage) }
                }
            } else {
                // Removal clears any earlier limit error along with the flags.
                _uiState.update { it.copy(isFavourite = false, errorMessage = null) }
                _uiState.value.playerData?.let { data ->
                    _uiState.update {
                        it.copy(
                            playerData = data.copy(
                                isFavourite = false
                            )
                        )
                    }
                }
                favoritesRepository.remove(playerId)
            }

        }
    }

    fun updateGalleryContentId(contentId: String?) {
        // A null id is dropped by galleryUiState's filter, so the gallery keeps its last state
        // instead of resetting.
        _uiState.update { it.copy(galleryContentId = contentId) }
    }
}
