/*
 * Turns live match updates into screen state for a scores list, plus the filter bar that sits
 * above it. Repository updates are combined with the selected event, the favorites toggle and the
 * search filter into a filtered match list. That list is then mapped to Loading, Empty or Success,
 * unless the "scores" stub is switched on. While building Success, the code also rebuilds the
 * player search items, and the filter bar state reads them back. The event choice lives in the
 * shared EventFilterManager, and every exposed StateFlow stops its upstream five seconds after its
 * last collector leaves.
 */
package com.ibm.events.android.wimbledon.scores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.fragment.MatchListFragment
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragment
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

@HiltViewModel
class LiveScoresViewModel @Inject constructor(
    liveScoresRepository: LiveScoresRepository,
    private val configManager: ConfigManager,
    favoritesRepository: FavoritesRepository,
    userPreferencesRepository: UserPreferencesRepository,
    @Dispatcher(Dispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
    liveConfigRepository: LiveConfigRepository,
    private val eventFilterManager: EventFilterManager,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * In the NoData branch the combine transform suspends for this many milliseconds before
     * emitting an empty result, so the previous state stays on screen for 1500 ms first.
     */
    val noDataWindowMs: Long = 1500

    // Scoring config - used for country flags and speed (mph/kph)
    val configValues = combine(
        userPreferencesRepository.userPreferenceSpeedFlow,
        liveConfigRepository.scoringStatusUpdates
    ) { speed, scoringConfig ->
        Timber.d("scoringConfig: $scoringConfig")
        // The scoring config is only logged here, not used. The flag URL is read from settings on
        // each emission, and useMPH is true only for PreferenceSpeed.MPH; the initial value
        // assumes MPH until preferences arrive.
        ConfigValues(
            flagUrl = configManager.getSetting("images.countryFlag"),
            useMPH = speed == PreferenceSpeed.MPH
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ConfigValues(
            flagUrl = configManager.getSetting("images.countryFlag"),
            useMPH = true
        )
    )

    /**
     * Written as a side effect of liveScoresUiState and read by scoresFiltersLive. It therefore
     * only changes while the UI state is collected and has matches, and otherwise keeps its last
     * list.
     */
    private val _searchResults: MutableStateFlow<List<ScoreSearchItem>> = MutableStateFlow(emptyList())

    /**
     * Long event names are read once, at construction, with null entries dropped, or empty if
     * there is no scoring config. Their order must match the dropdown items after the default
     * entry, because setEventFilter indexes this list with an offset of one.
     */
    private val _events = MutableStateFlow(
        configManager.scoringConfig?.eventNames?.mapNotNull { eventNames ->
            eventNames?.long
        } ?: emptyList()
    )
    private val _showFavoritesOnly = MutableStateFlow(false)
    /**
     * Emits nothing until the favorites repository produces its first non-null list; after that,
     * each toggle of _showFavoritesOnly emits a new Favorites value.
     */
    private val _favorites = combine(
        favoritesRepository.favoritesFlow.filterNotNull(),
        _showFavoritesOnly
    ) { players, showFavoritesOnly ->
        Favorites(players, showFavoritesOnly)
    }
    /**
     * Null means no search; when it is non-null, search filtering takes precedence over the event
     * filter.
     */
    private val _searchFilter = MutableStateFlow<String?>(null)
    /**
     * Any response other than Success, such as loading or an error, becomes an empty list, which
     * both consumers treat as "not stubbed".
     */
    private val _stubs = liveConfigRepository.stubsUpdates.map { (it as? ApiResponse.Success<StubsConfigFragment>)?.data?.stubs?.filterNotNull() ?: emptyList() }
    val scoresFiltersLive = combine(
        _stubs,
        eventFilterManager.selectedEvent,
        _showFavoritesOnly,
        _searchResults,
        configValues
    ) { stubs, selectedEvent, showFavoritesOnly, filterList, configValues ->
        val stub = stubs.firstOrNull { stubsConfig -> stubsConfig.stubItemFragment.id == "scores" }?.stubItemFragment

        // The default entry is always at position 0, so the event names occupy positions 1 to n.
        val dropdownItems: MutableList<DropdownItem> = mutableListOf(
            DropdownItem(eventFilterDefault)
        )
        // This is re-read from config on each emission, while _events was read once; the positions
        // only line up while the config's event names stay the same.
        configManager.scoringConfig?.eventNames?.let { eventNames ->
            dropdownItems.addAll(
                eventNames.mapNotNull { it?.long }
                    .map { eventName -> DropdownItem(eventName) }
            )
        }
        // indexOfFirst gives -1 when the selected event is not in the list, and that is clamped to
        // the default item. With event names [A, B] and B selected, the dropdown is [default, A,
        // B] and the index is 2.
        val eventListItem = dropdownItems.indexOfFirst { it.title == selectedEvent }.coerceAtLeast(0)
        return@combine ScoresFilters(
            eventFilterTitle = selectedEvent,
            eventFilterItems = dropdownItems,
            eventSelected = eventListItem,
            showFavoritesOnly = showFavoritesOnly,
            searchResultItems = filterList,
            configValues = configValues,
            isStubbed = stub?.stubbed == true
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ScoresFilters()
    )

    /**
     * Runs on the default dispatcher. Its output always has its favorites filtering applied last,
     * on top of whichever search or event filter was chosen.
     */
    private val _filteredLiveMatches = combine(
        eventFilterManager.selectedEvent,
        _favorites,
        _searchFilter,
        liveScoresRepository.updates
    ) { eventFilter: String?,
        favorites: Favorites,
        searchFilter: String?,
        liveUpdates: ApiResponse<MatchListFragment> ->

        val filteredScores = when (liveUpdates) {
            ApiResponse.Loading -> {
                Timber.d("[filteredLiveMatches] Loading")
                // Loading carries no matches, so the UI state maps it straight to Loading.
                LiveScoresData(isLoading = true, matches = emptyList())
            }

            ApiResponse.NoData -> {
                Timber.d("[filteredLiveMatches] NoData")
                delay(noDataWindowMs)
                LiveScoresData(isLoading = false, matches = emptyList())
            }

            is ApiResponse.Error -> {
                Timber.d("[filteredLiveMatches] Error: ${liveUpdates.errorMessage}")
                // Only the error message is set here; the match list keeps LiveScoresData's
                // default.
                LiveScoresData(
                    isLoading = false,
                    errorMessage = liveUpdates.errorMessage
                )
            }

            is ApiResponse.Success -> {
                Timber.d("[filteredLiveMatches] Success ${liveUpdates.data.matches?.size} matches")

                when {
                    // Only the first entry of each team is inspected. The match is kept only when
                    // the search string exactly equals one of the four display names or four
                    // nations, as whole strings with the same case. Null set members never match,
                    // because searchFilter is non-null here.
                    searchFilter != null -> {
                        liveUpdates.data.matches?.filter { eventDay ->
                            val team1 = eventDay?.matchFragment?.team1?.first()?.matchTeamFragment
                            val team2 = eventDay?.matchFragment?.team2?.first()?.matchTeamFragment

                            val playerNames = setOf(
                                team1?.displayNameA,
                                team1?.displayNameB,
                                team2?.displayNameA,
                                team2?.displayNameB,
                                team1?.nationA,
                                team1?.nationB,
                                team2?.nationA,
                                team2?.nationB
                            )
                            playerNames.contains(searchFilter)
                        }?.mapNotNull { it?.matchFragment }
                    }
                    // This compares against eventFilterDefault as read from settings at this
                    // moment, and keeps only matches whose event name equals the selected event.
                    eventFilter != eventFilterDefault -> {
                        // Filter for single event name
                        liveUpdates.data.matches?.filter { match ->
                            match?.matchFragment?.eventName != null &&
                                match.matchFragment?.eventName == eventFilter
                        }?.mapNotNull { it?.matchFragment}
                    }
                    else -> {
                        // No filtering needed
                        liveUpdates.data.matches?.mapNotNull { it?.matchFragment }
                    }
                }.let { matches ->
                    LiveScoresData(
                        isLoading = false,
                        matches = matches ?: emptyList()
                    )
                }
            }
            else -> {
                // Covers any other ApiResponse subtype with an empty, non-loading result.
                Timber.d("[filteredLiveMatches] Else")
                LiveScoresData(isLoading = false)
            }
        }

        // A match survives if any of its non-null player ids appears in favorites.players. For
        // example, a doubles match whose team2 idB is a favorite is kept even if the other three
        // players are not.
        if (favorites.showFavoritesOnly) {
            LiveScoresData(
                isLoading = filteredScores.isLoading,
                matches = filteredScores.matches.filter { match ->
                    val team1 = match.team1?.firstOrNull()?.matchTeamFragment
                    val team2 = match.team2?.firstOrNull()?.matchTeamFragment
                    // Is any player of this match a favorite?
                    listOfNotNull(
                        team1?.idA,
                        team1?.idB,
                        team2?.idA,
                        team2?.idB
                    ).any { playerId -> favorites.players.contains(playerId) }
                },
                errorMessage = filteredScores.errorMessage
            )
        } else {
            filteredScores
        }
    }.flowOn(defaultDispatcher)

    /**
     * flatMapLatest drops the inner combine whenever the stubs change. While the "scores" stub is
     * switched on, only the stub's title and message are shown and no match data is collected.
     */
    val liveScoresUiState: StateFlow<LiveScoresUiState>  = _stubs.flatMapLatest { stubsConfig: List<StubsConfigFragment.Stub> ->
        val stub = stubsConfig.firstOrNull { stub -> stub.stubItemFragment.id == "scores" }?.stubItemFragment
        if (stub != null && stub.stubbed) {
            flowOf(
                LiveScoresUiState.Empty(
                    message = stub.stubMessage,
                    title = stub.title
                )
            )
        } else {
            // _stubs is combined again here only so that the empty state can pick its no-data
            // message.
            combine(
                configValues,
                _favorites,
                _filteredLiveMatches,
                _stubs
            ) { configValues: ConfigValues,
                favorites: Favorites,
                filteredScores: LiveScoresData,
                stubsConfig: List<StubsConfigFragment.Stub>
                ->
                when {
                    // Loading is checked first, so a loading result never shows as empty.
                    filteredScores.isLoading -> {
                        LiveScoresUiState.Loading
                    }
                    filteredScores.matches.isEmpty() -> {
                        // Picks the no-data message whose day is "default"; if none exists, the
                        // message is null.
                        val message = stubsConfig.firstOrNull { stub -> stub.stubItemFragment.id == "scores" }
                            ?.stubItemFragment?.noDataMessages
                            ?.find { message -> message?.noDataMessageFragment?.day == "default" }?.noDataMessageFragment?.value

                        LiveScoresUiState.Empty(message = message)
                    }
                    else -> {
                        // For each team, the first player always yields an item, even when its
                        // fields are null, and the second player only when idB is set. A singles
                        // match therefore adds 2 items and a doubles match 4; players in several
                        // matches appear more than once.
                        val matchesSearchList = arrayListOf<ScoreSearchItem>()
                        for (match in filteredScores.matches) {
                            val team1 = match.team1?.first()?.matchTeamFragment
                            val team2 = match.team2?.first()?.matchTeamFragment

                            matchesSearchList.addAll(
                                listOfNotNull(
                                    ScoreSearchItemPlayer(
                                        id = team1?.idA,
                                        displayName = team1?.displayNameA,
                                        seed = team1?.seed,
                                        nation = team1?.nationA
                                    ),
                                    if (team1?.idB != null) ScoreSearchItemPlayer(
                                        id = team1.idB,
                                        displayName = team1.displayNameB,
                                        seed = team1.seed,
                                        nation = team1.nationB
                                    ) else null,
                                    ScoreSearchItemPlayer(
                                        id = team2?.idA,
                                        displayName = team2?.displayNameA,
                                        seed = team2?.seed,
                                        nation = team2?.nationA
                                    ),
                                    if (team2?.idB != null) ScoreSearchItemPlayer(
                                        id = team2.idB,
                                        displayName = team2.displayNameB,
                                        seed = team2.seed,
                                        nation = team2.nationB
                                    ) else null
                                )
                            )
                        }
                        // Publishing here feeds scoresFiltersLive, which re-emits with the new
                        // search result items.
                        _searchResults.value = matchesSearchList

                        LiveScoresUiState.Success(
                            matches = filteredScores.matches,
                            favorites = favorites,
                            configValues = configValues
                        )
                    }
                }
            }
        }
    }.flowOn(defaultDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            LiveScoresUiState.Loading
        )

    /**
     * A getter, so the setting is read again on every access; it falls back to "All events" when
     * the setting is absent.
     */
    private val eventFilterDefault: String
        get() = configManager.getSetting("eventFilterDefault") ?: "All events"

    /**
     * The index is a dropdown position: 0, or any position past the end, selects the default.
     * Position 2 maps to _events[1].
     */
    fun setEventFilter(index: Int) {
        val filter = _events.value.getOrNull(index - 1) ?: eventFilterDefault
        eventFilterManager.setSelectedEvent(filter)
        analyticsManager.trackAction("Scores Event Filter", filter)
    }

    fun toggleFavoritesOnly() {
        _showFavoritesOnly.value = !_showFavoritesOnly.value
        // The analytics label reads the value after it has been flipped, so turning the filter on
        // reports "On".
        analyticsManager.trackAction("Scores Favorite Filter", if (_showFavoritesOnly.value) "On" else "Off")
    }
}
