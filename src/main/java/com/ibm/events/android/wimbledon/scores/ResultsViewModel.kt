/*
 * Drives the completed-matches results screen by combining user preferences, live config, the
 * tournament schedule, favorites, stubs and completed match data into state flows for the filter
 * bar and the results list. Schedule updates feed _dayFilter, which picks a starting day and asks
 * completedMatchesRepository for that day's matches. The repository's updates then pass through
 * _filteredResultsMatches for search, event and favorites filtering before resultsUiState turns
 * them into Loading, Empty or Success. _selectedDayFilterIndex is shared state, written by both
 * setDayFilter and the schedule combine and read by the UI-state builder. The user actions
 * setDayFilter, setEventFilter and toggleFavoritesOnly update this state and report analytics.
 */
package com.ibm.events.android.wimbledon.scores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipDateItem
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

/**
 * Each public state flow is shared in viewModelScope while subscribed and kept alive 5000 ms after
 * the last subscriber leaves, so a quick screen rotation does not restart the upstream repository
 * flows.
 */
@HiltViewModel
class ResultsViewModel @Inject constructor(
    private val completedMatchesRepository: CompletedMatchesRepository,
    scheduledDaysRepository: ScheduleDaysRepository,
    private val configManager: ConfigManager,
    favoritesRepository: FavoritesRepository,
    userPreferencesRepository: UserPreferencesRepository,
    @Dispatcher(Dispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
    liveConfigRepository: LiveConfigRepository,
    private val eventFilterManager: EventFilterManager,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    // how long a NoData response is held back before it is passed on
    val noDataWindowMs = 1500L

    /**
     * Recomputed whenever the speed preference or the scoring status emits. The scoring response
     * is only logged; the flag URL and score year are read again from configManager each time.
     * Until a preference arrives, the initial value assumes MPH.
     */
    val configValues: StateFlow<ConfigValues> = combine(
        userPreferencesRepository.userPreferenceSpeedFlow,
        liveConfigRepository.scoringStatusUpdates
    ) { speed, scoringConfigResponse ->
        Timber.d("scoringConfig: $scoringConfigResponse")

        ConfigValues(
            flagUrl = configManager.getSetting("images.countryFlag"),
            useMPH = speed == PreferenceSpeed.MPH,
            scoreYear = configManager.getSetting("scoreYear")
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ConfigValues(
            flagUrl = configManager.getSetting("images.countryFlag"),
            useMPH = true,
            scoreYear = configManager.getSetting("scoreYear")
        )
    )

    private val _searchResults = MutableStateFlow<List<ScoreSearchItem>>(emptyList())

    /**
     * Holds the long event names with null entries dropped, in the same order as the dropdown
     * built in scoresFiltersResults after its leading default entry. That ordering is why
     * setEventFilter subtracts one from the dropdown index.
     */
    private val _events: MutableStateFlow<List<String>> = MutableStateFlow(
        configManager.scoringConfig?.eventNames?.mapNotNull { it?.long } ?: emptyList()
    )

    /**
     * This label is both the first dropdown entry and the sentinel for no event filter, because
     * _filteredResultsMatches compares the selected event against it.
     */
    private fun getEventFilterDefault() = configManager.getSetting("eventFilterDefault")
        ?: "All events"

    private val _showFavoritesOnly = MutableStateFlow(false)

    /**
     * Emits nothing until favoritesFlow yields a non-null value, so any combine that includes it,
     * such as the results UI state, also waits for favorites.
     */
    private val _favorites = combine(
        favoritesRepository.favoritesFlow.filterNotNull(),
        _showFavoritesOnly
    ) { favorites, showFavoritesOnly ->
        Favorites(
            players = favorites,
            showFavoritesOnly = showFavoritesOnly
        )
    }

    /**
     * Null means no search. When set, it takes precedence over the event filter, and a match
     * qualifies only on an exact, case-sensitive equality with a player display name or nation.
     */
    private val _searchFilter = MutableStateFlow<String?>(null)

    /**
     * Any response other than Success becomes an empty list, which downstream is treated as having
     * no cmatch stub.
     */
    private val _stubs = liveConfigRepository.stubsUpdates.map { response ->
        when (response) {
            is ApiResponse.Success -> response.data.stubs.filterNotNull()
            else -> emptyList()
        }
    }

    /**
     * Position in the day chip list, not a tournament day. A value of -1 means no day is chosen
     * yet, and the first successful schedule response replaces it.
     */
    private val _selectedDayFilterIndex = MutableStateFlow(-1)

    /**
     * Maps a chip position to its tournDay through the current _dayFilter items. For example, if
     * position 2 holds dayIndex 8, setDayFilter(2) requests day 8 and tracks "Day 8". The index is
     * stored even when it is out of range or the items are still empty, but then nothing is
     * requested or tracked.
     */
    fun setDayFilter(day: Int) {
        _selectedDayFilterIndex.value = day
        val dayItem = _dayFilter.value.items.getOrNull(day)?.dayIndex?.toInt()
        if (dayItem != null) {
            // The score year is parsed as an int and falls back to the fixed constant when the
            // setting is missing or not numeric.
            completedMatchesRepository.setDayFilter(
                configValues.value.scoreYear?.toIntOrNull()
                    ?: 2026,
                requestedDate = dayItem
            )

            analyticsManager.trackScreen(
                "Scores",
                "Scores".appendTag("Results").appendTag("Day $dayItem"),
            )
        }
    }

    /**
     * Rebuilds the chip list and selection each time the schedule emits or the selected index
     * changes. Loading, NoData, Error and unexpected responses all give an empty list while
     * keeping the current selection.
     */
    private val _dayFilter = combine(
        _selectedDayFilterIndex,
        scheduledDaysRepository.updates
    ) { selected, scheduledDaysResponse ->
        val items = when (scheduledDaysResponse) {
            is ApiResponse.Loading -> {
                Timber.d("[dayFilter] NoData")
                emptyList()
            }

            is ApiResponse.NoData -> {
                Timber.d("[dayFilter] NoData")
                emptyList()
            }

            is ApiResponse.Error -> {
                Timber.d("[dayFilter] Error: ${scheduledDaysResponse.errorMessage}")
                emptyList()
            }

            is ApiResponse.Success -> {
                // we need to know the current day in order to show the correct tournDay or tab selected
                // by default from the start
                val currentTournDay = configManager.getSetting("currentDayCompleted")?.toIntOrNull()

                // index of the current day in the schedule days, -1 when not found
                val currentDayIndex = scheduledDaysResponse.data.indexOfFirst {
                    // If the setting holds "5", the first day whose tournDay is 5 is chosen.
                    // Without the setting, the day flagged currentDay in the schedule is used.
                    if (currentTournDay != null) {
                        it.scheduleDayFragment.tournDay == currentTournDay
                    } else {
                        it.scheduleDayFragment.currentDay
                    }
                }
                Timber.d("dayFilterx [dayFilter] currentTournDay: $currentTournDay currentDayIndex $currentDayIndex size: ${scheduledDaysResponse.data.size} ")

                // Only the first successful schedule picks the day. While the index is still -1 it
                // is set to the current day, and that write runs this combine again with the new
                // selection and asks for that day's results. When no day matches, currentDayIndex
                // is -1 and no day is selected.
                if (_selectedDayFilterIndex.value == -1) {
                    Timber.d("dayFilterx [dayFilter] selectedDayFilterIndex: $currentDayIndex)")
                    _selectedDayFilterIndex.value = currentDayIndex
                    scheduledDaysResponse.data.getOrNull(currentDayIndex)?.let {
                        completedMatchesRepository.setDayFilter(configValues.value.scoreYear?.toIntOrNull() ?: 2026, it.scheduleDayFragment.tournDay)
                    }
                }

                scheduledDaysResponse.data.map {
                    // The short message is split on "|" into a label and an uppercased day. For
                    // example, "A|b" gives "A" and "B". Without a "|", the first and last parts
                    // are the same whole string, and a null messageShort gives two empty strings.
                    val parts = it.scheduleDayFragment.messageShort?.split("|")
                    val message = parts?.firstOrNull() ?: ""
                    val day = parts?.lastOrNull()?.uppercase() ?: ""

                    ScoreChipDateItem(
                        message,
                        day,
                        dayIndex = it.scheduleDayFragment.tournDay
                    )
                }
            }

            else -> {
                Timber.d("[dayFilter] else")
                emptyList()
            }
        }

        Timber.d("dayFilterx [dayFilter] selected: $selected items: ${items.size}")

        // selectedDay may be -1 or point beyond items, so consumers should treat it as possibly
        // unselected.
        DayFilter(
            items = items,
            selectedDay = selected
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = DayFilter()
    )



    /**
     * Builds the filter bar state from stubs, the selected event, the favorites toggle, the day
     * chips and config. It emits again whenever any of these changes.
     */
    val scoresFiltersResults = combine(
        _stubs,
        eventFilterManager.selectedEvent,
        _showFavoritesOnly,
        _dayFilter,
        configValues
    ) { stubs, selectedEvent, showFavoritesOnly, dayFilter, configFlows ->
        val stub =
            stubs.firstOrNull { it.stubItemFragment?.id == "cmatch" }?.stubItemFragment

        // True only when a cmatch stub exists and its stubbed flag is true; a missing stub or null
        // flag gives false.
        val hasStub =
            (stub?.stubbed != null && stub.stubbed)

        val sponsorName = hasStub

        // The default entry sits at position 0 and the event names follow in config order,
        // matching the offset that setEventFilter relies on.
        val dropDownItems = buildList {
            add(DropdownItem(getEventFilterDefault()))
            configManager.scoringConfig?.eventNames?.let { names ->
                addAll(names.mapNotNull { it?.long }.map { DropdownItem(it) })
            }
        }

        ScoresFilters(
            eventFilterTitle = selectedEvent,
            eventFilterItems = dropDownItems,
            eventSelected = dropDownItems.indexOfFirst { it.title == selectedEvent }.takeIf { it >= 0 } ?: 0,
            showFavoritesOnly = showFavoritesOnly,
            dayFilter = dayFilter,
            configValues = configFlows,
            isStubbed = sponsorName
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ScoresFilters()
    )

    /**
     * Filters completed matches by search, event and favorites. It runs on the default dispatcher,
     * and null matches mean the response was not a Success.
     */
    private val _filteredResultsMatches = combine(
        eventFilterManager.selectedEvent,
        _favorites,
        _searchFilter,
        completedMatchesRepository.updates
    ) { selectedEvent, favorites, searchFilter, matchItemsResponse ->
        var isLoading = false
        var errorMessage: String? = null

        val fragments = when (matchItemsResponse) {
            is ApiResponse.Loading -> {
                Timber.d("[filteredResultsMatches] Loading")
                // Only the Loading case sets this flag, and resultsUiState checks it before
                // anything else.
                isLoading = true
                null
            }

            is ApiResponse.NoData -> {
                Timber.d("[filteredResultsMatches] NoData")
                // Suspending here holds back the empty result for noDataWindowMs before it is
                // emitted downstream.
                delay(noDataWindowMs) // see above
                null
            }

            is ApiResponse.Error -> {
                Timber.d("[filteredResultsMatches] Error: ${matchItemsResponse.errorMessage}")
                Timber.d(matchItemsResponse.errorMessage)
                // The error text is carried in ResultData, but the match list is null, so
                // resultsUiState shows the empty state for this case.
                errorMessage = matchItemsResponse.errorMessage
                null
            }

            is ApiResponse.Success -> {
                Timber.d("[filteredResultsMatches] Success: ${matchItemsResponse.data.size} dayIndex: ${_selectedDayFilterIndex.value} ")

                // Search, event and unfiltered are exclusive branches: a non-null search ignores
                // the selected event, and only the first team entry on each side is checked.
                if (searchFilter != null) {
                    // if a search filter is set -- keep matches whose player names or nations match it
                    val filtered = matchItemsResponse.data.filter { scopeResultsFragment ->
                        val team1Name = scopeResultsFragment?.team1?.firstOrNull()?.matchTeamFragment
                        val team2Name = scopeResultsFragment?.team2?.firstOrNull()?.matchTeamFragment

                        setOf(
                            team1Name?.displayNameA,
                            team1Name?.displayNameB,
                            team2Name?.displayNameA,
                            team2Name?.displayNameB,
                            team1Name?.nationA,
                            team1Name?.nationB,
                            team2Name?.nationA,
                            team2Name?.nationB
                        ).contains(searchFilter)
                    }

                    filtered.filterNotNull()

                } else if (selectedEvent != getEventFilterDefault()) {
                    // if selected is not default -- filter matches based of selected event type
                    val eventFiltered = matchItemsResponse.data.filter {
                        // Matches with a null eventName are always dropped while a specific event
                        // is selected.
                        it?.eventName != null && it.eventName == selectedEvent
                    }
                    eventFiltered.filterNotNull()
                } else {
                    // else return matches as they are
                    matchItemsResponse.data.filterNotNull()
                }
            }
            else -> {
                null
            }
        }

        // The favorites filter applies on top of whichever branch ran above. A match stays if any
        // of the four player ids, two per side from the first team entry, is in the favorites set.
        val favoriteFiltered = if (favorites.showFavoritesOnly) {
            fragments?.filter { scopeResultsFragment ->
                val id1 =
                    scopeResultsFragment.team1?.firstOrNull()?.matchTeamFragment?.idA
                val id2 =
                    scopeResultsFragment.team1?.firstOrNull()?.matchTeamFragment?.idB

                val id3 =
                    scopeResultsFragment.team2?.firstOrNull()?.matchTeamFragment?.idA
                val id4 =
                    scopeResultsFragment.team2?.firstOrNull()?.matchTeamFragment?.idB

                favorites.players.contains(
                    id1
                ) || favorites.players.contains(
                    id2
                ) || favorites.players.contains(
                    id3
                ) || favorites.players.contains(
                    id4
                )
            }
        } else {
            fragments
        }
        ResultData(
            isLoading = isLoading,
            matches = favoriteFiltered,
            errorMessage = errorMessage
        )

    }.flowOn(defaultDispatcher)


    /**
     * flatMapLatest restarts on each stubs emission. While the cmatch stub is stubbed, a single
     * fixed Empty state with the stub's message and title is emitted and match collection stops;
     * otherwise the results combine is followed.
     */
    val resultsUiState = _stubs.flatMapLatest { stubs ->
        val sponsorName =
            stubs.find { it.stubItemFragment?.id == "cmatch" }?.stubItemFragment

        if (sponsorName != null && sponsorName.stubbed) {
            flowOf(
                ResultsUiState.Empty(
                    message = sponsorName.stubMessage,
                    title = sponsorName.title
                )
            )
        } else {
            combine(
                configValues,
                _favorites,
                _filteredResultsMatches, // showFavoritesOnly, event search and matchday filter
                _stubs
            ) { configFlows, favorites, filteredResultsMatches, stubs ->
                if (filteredResultsMatches.isLoading) {
                    ResultsUiState.Loading
                } else if (filteredResultsMatches.matches.isNullOrEmpty()) {

                    // no matches: show the stub's message for the selected day, else its default message
                    val theStub =
                        stubs.find { it.stubItemFragment?.id == "cmatch" }?.stubItemFragment
                    if (theStub == null) {
                        Timber.d("[resultsUiState]")
                    }

                    // The selected index and day items are read as current snapshots rather than
                    // combined inputs, so a selection change alone does not rebuild this state.
                    val selectedDay = _selectedDayFilterIndex.value

                    // The chip's tournDay as a string picks the matching no-data message. For
                    // example, tournDay 8 looks for day "8", and when there is none, the "default"
                    // entry's message is used instead.
                    val dayCode = _dayFilter.value.items.getOrNull(selectedDay)?.dayIndex?.toInt()
                        ?.toString()

                    val firstMessage =
                        theStub?.noDataMessages?.find { it?.noDataMessageFragment?.day == dayCode }?.noDataMessageFragment?.value

                    val defaultMessage =
                        theStub?.noDataMessages?.find { it?.noDataMessageFragment?.day == "default" }?.noDataMessageFragment?.value

                    ResultsUiState.Empty(
                        message = firstMessage ?: defaultMessage
                    )
                } else {
                    ResultsUiState.Success(
                        matches = filteredResultsMatches.matches,
                        favorites = favorites,
                        configValues = configFlows
                    )
                }
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ResultsUiState.Loading
    )


    /**
     * The index comes from the dropdown, where 0 is the default entry. Index 0 reads position -1,
     * which is null, and selects the default, while index 2 selects the second event name.
     */
    fun setEventFilter(index: Int) {
        val eventName = _events.value.getOrNull(index - 1) ?: getEventFilterDefault()
        eventFilterManager.setSelectedEvent(eventName)

        analyticsManager.trackAction(
            "Scores Event Filter",
            eventName
        )
    }

    /**
     * The analytics label is read after the write, so it reports the new state of the toggle.
     */
    fun toggleFavoritesOnly() {
        _showFavoritesOnly.value = !_showFavoritesOnly.value
        analyticsManager.trackAction(
            "Scores Favorite Filter",
            if (_showFavoritesOnly.value) "On" else "Off"
        )
    }

}
