/*
 * Turns schedule, configuration, favourites and user preferences into state for an
 * upcoming-matches screen on scores, plus the filter bar above it. Data flows from the
 * repositories through `_filteredUpcomingMatches`, which filters and groups matches by court, into
 * `upcomingUiState`, which maps it to Loading, Success or Empty. When the "upcoming" stub is
 * marked stubbed, that whole pipeline is bypassed. `scoresFiltersUpcoming` fills `_courtMap`,
 * which the match pipeline reads for court prestige. `setEventFilter` and `toggleFavoritesOnly`
 * change shared filter state, so both flows recompute, and they also report the change to
 * analytics.
 */
package com.ibm.events.android.wimbledon.scores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.CourtName
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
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
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument; the selected event lives in the injected
 * `EventFilterManager`, so it is not owned by this view model.
 */
@HiltViewModel
class UpcomingViewModel @Inject constructor(
    scheduleRepository: ScheduleRepository,
    private val configManager: ConfigManager,
    favoritesRepository: FavoritesRepository,
    userPreferencesRepository: UserPreferencesRepository,
    @Dispatcher(Dispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
    liveConfigRepository: LiveConfigRepository,
    private val eventFilterManager: EventFilterManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The NoData branch waits this long before emitting, so the previously emitted state (normally
     * Loading) stays visible for 1500 ms.
     */
    val noDataWindowMs: Long = 1500L

    /**
     * Recomputed on every scoring status update, but the update itself is only logged. The three
     * values are re-read from `configManager` each time. The initial value reads them at
     * construction, so subscribers get URLs before any update arrives.
     */
    val configValues: StateFlow<ConfigValues> = liveConfigRepository.scoringStatusUpdates
        .map { scoringConfig ->
            Timber.d("scoringConfig: $scoringConfig")
            // Each emission is a fresh `ConfigValues`, so a status update with unchanged settings
            // still yields an equal value, and `StateFlow` does not re-emit it.
            ConfigValues(
                flagUrl = configManager.getSetting("images.countryFlag"),
                playerPhotoUrl = configManager.getSetting("images.playerThumbTrans"),
                scoreYear = configManager.getSetting("scoreYear")
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ConfigValues(
                flagUrl = configManager.getSetting("images.countryFlag"),
                playerPhotoUrl = configManager.getSetting("images.playerThumbTrans"),
                scoreYear = configManager.getSetting("scoreYear")
            )
        )

    /**
     * True only when the preference's name is exactly "LOCAL". `Lazily` starts on first use and
     * then keeps collecting for the life of `viewModelScope`.
     */
    val useLocalTime: StateFlow<Boolean> = userPreferencesRepository.userPreferenceLocalTimeFlow
        .map { it.name == "LOCAL" }
        .stateIn(viewModelScope, SharingStarted.Lazily, true) // Default to true, will be updated

    // Search and event state
    private val _searchResults = MutableStateFlow<List<ScoreSearchItem>>(emptyList())

    /**
     * A one-time snapshot of the long event names, with nulls dropped; `setEventFilter` indexes
     * into it. It is not refreshed when the config changes later.
     */
    private val _events = MutableStateFlow(
        configManager.scoringConfig?.eventNames?.mapNotNull { it?.long } ?: emptyList()
    )

    /**
     * This flag feeds both the favourites branch of the match filter and the `showFavoritesOnly`
     * field of `ScoresFilters`.
     */
    private val _showFavoritesOnly = MutableStateFlow(false)

    // Combine the favorite players with the favorites-only toggle
    internal val _favorites = combine(
        favoritesRepository.favoritesFlow.filterNotNull(),
        _showFavoritesOnly
    ) { favorites, showFavoritesOnly ->
        Favorites(favorites, showFavoritesOnly)
    }

    /**
     * Null disables the search branch. A non-null term must equal a display name or nation code
     * exactly, case included.
     */
    private val _searchFilter = MutableStateFlow<String?>(null)

    /**
     * Any response other than Success becomes an empty list, so lookups of the "upcoming" stub
     * find nothing and the screen is treated as not stubbed.
     */
    internal val _stubs = liveConfigRepository.stubsUpdates.map {
        // Null stub entries are removed so later lookups can dereference `stubItemFragment`
        // directly.
        when (it) {
            is ApiResponse.Success -> it.data.stubs.filterNotNull()
            else -> emptyList()
        }
    }

    /**
     * Court config keyed by `sb_code`; a null code maps to the "" key, and for duplicate codes the
     * last court wins.
     */
    internal var _courtMap: Map<String, CourtName> = emptyMap()

    /**
     * State for the filter bar. It also refreshes `_courtMap` as a side effect on every
     * recomputation.
     */
    val scoresFiltersUpcoming: StateFlow<ScoresFilters> =
        combine(
            _stubs,
            eventFilterManager.selectedEvent,
            _showFavoritesOnly,
            _searchResults,
            configValues
        ) { stubs, selectedEvent, showFavoritesOnly, searchResults, config ->
            val stub = stubs.firstOrNull{ it.stubItemFragment.id == "upcoming" }?.stubItemFragment
            // Stays false when there is no "upcoming" stub or the stubs failed to load.
            val stubbed = stub?.stubbed ?: false

            // Read from `configManager` on each emission rather than from the combined inputs, so
            // it reflects whatever config is current at that moment.
            val courtNames = configManager.scoringConfig?.courtNames?.filterNotNull() ?: emptyList()
            // Until this flow has been collected once, `_courtMap` stays empty and every court's
            // prestige falls back to 0.
            _courtMap = courtNames.associateBy { it.sb_code ?: "" }
            // The default "all" entry sits at index 0, so config events start at index 1. This
            // offset is what `setEventFilter` undoes with `index - 1`.
            val dropDownItems = mutableListOf(DropdownItem(getEventFilterDefault()))
            configManager.scoringConfig?.eventNames?.let { eventNames ->
                dropDownItems.addAll(eventNames.mapNotNull { it?.long }.map { DropdownItem(it) })
            }
            // If `selectedEvent` equals the second config event, the index is 2. An unknown title
            // gives -1, which is coerced to 0, the default entry.
            val dropdownIndex = dropDownItems.indexOfFirst { it.title == selectedEvent }.coerceAtLeast(0)

            ScoresFilters(
                eventFilterTitle = selectedEvent,
                eventFilterItems = dropDownItems,
                eventSelected = dropdownIndex,
                showFavoritesOnly = showFavoritesOnly,
                searchResultItems = searchResults,
                configValues = config,
                isStubbed = stubbed
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ScoresFilters()
        )

    /**
     * The combine runs on `defaultDispatcher` because of `flowOn`, keeping the filtering and
     * grouping off the caller's thread. The selected day is read only for logging.
     */
    internal val _filteredUpcomingMatches: Flow<UpcomingData> =
        combine(
            eventFilterManager.selectedEvent,
            _favorites,
            _searchFilter,
            scheduleRepository.updates,
            useLocalTime
        ) { selectedEvent, favorites, searchTerm, scheduleResponse, localTime ->
            val day = scheduleRepository.getSelectedDay()
            // Every branch except Success yields `matchesByCourt = null`, which `upcomingUiState`
            // turns into Loading or an Empty state.
            when (scheduleResponse) {
                ApiResponse.Loading -> {
                    Timber.d("[filteredUpcomingMatches] Loading for day $day")
                    UpcomingData(isLoading = true, matchesByCourt = null, errorMessage = null)
                }
                ApiResponse.NoData -> {
                    Timber.d("[filteredUpcomingMatches] NoData for day $day")
                    // `combine` does not cancel a running transform, so newer inputs wait until
                    // this delay ends.
                    delay(noDataWindowMs)
                    UpcomingData(isLoading = false, matchesByCourt = null, errorMessage = null)
                }
                is ApiResponse.Error -> {
                    Timber.d("[filteredUpcomingMatches] Error: ${scheduleResponse.errorMessage} for day $day")
                    Timber.d(scheduleResponse.errorMessage)
                    // The error text is passed through for display; `upcomingUiState` only checks
                    // loading and matches, so an error still ends up as Empty.
                    UpcomingData(isLoading = false, matchesByCourt = null, errorMessage = scheduleResponse.errorMessage)
                }
                is ApiResponse.Success -> {
                    Timber.d("[filteredUpcomingMatches] Success: ${scheduleResponse.data.courts?.size} for day $day")
                    // Collects only courts that still have matches after filtering.
                    val courtMatches: MutableList<CourtMatches> = mutableListOf()
                    scheduleResponse.data.courts?.forEach { court ->
                        val courtName = court?.scheduleCourtFragment?.courtName
                        // The court's `courtId` is looked up in `_courtMap`, which is keyed by
                        // `sb_code`; a missing entry gives null, and that becomes prestige 0
                        // below.
                        val prestige = court?.scheduleCourtFragment?.courtId?.let {
                            _courtMap[it]
                        }?.prestige
                        // `startEpoch` is in seconds. A null or non-positive value makes
                        // `formatTimestamp` return null, which becomes "".
                        val updatedLastStart = formatTimestamp(
                            court?.scheduleCourtFragment?.startEpoch ?: 0L, localTime) ?: ""
                        // Only matches whose status code is "B" or "K" are kept, and entries
                        // without a match fragment are dropped.
                        court?.scheduleCourtFragment?.matches?.filter {
                                it?.matchFragment?.statusCode == "B"
                            || it?.matchFragment?.statusCode == "K"
                        }?.mapNotNull { it?.matchFragment }
                        ?.let { matches -> when {
                            // The filters are exclusive, and the first true branch wins: search,
                            // then event, then favourites. For example, with a search term set and
                            // favourites-only on, the favourites filter is not applied.
                            searchTerm != null -> {
                                matches.filter { match ->
                                    val terms = setOf(
                                        match.team1?.first()?.matchTeamFragment?.displayNameA,
                                        match.team1?.first()?.matchTeamFragment?.displayNameB,
                                        match.team2?.first()?.matchTeamFragment?.displayNameA,
                                        match.team2?.first()?.matchTeamFragment?.displayNameB,
                                        match.team1?.first()?.matchTeamFragment?.nationA,
                                        match.team1?.first()?.matchTeamFragment?.nationB,
                                        match.team2?.first()?.matchTeamFragment?.nationA,
                                        match.team2?.first()?.matchTeamFragment?.nationB
                                    )
                                    // Checks the term against the set of both display names and
                                    // nations from each side's first team entry.
                                    terms.contains(searchTerm)
                                }
                            }
                            // Applies only when a specific event is selected; matches with a null
                            // event name are excluded.
                            selectedEvent != getEventFilterDefault() -> {
                                matches.filter { match ->
                                    match.eventName != null && match.eventName == selectedEvent
                                }
                            }
                            // Keeps a match if any of the four player ids from either side's first
                            // team entry is in the favourites.
                            favorites.showFavoritesOnly == true -> {
                                matches.filter { match ->
                                    favorites.players.contains(match.team1?.first()?.matchTeamFragment?.idA) ||
                                        favorites.players.contains(match.team1?.first()?.matchTeamFragment?.idB) ||
                                        favorites.players.contains(match.team2?.first()?.matchTeamFragment?.idA) ||
                                        favorites.players.contains(match.team2?.first()?.matchTeamFragment?.idB)
                                }
                            }
                            else -> matches
                        } }?.let {
                                // Courts with a null or blank name, or with no matches left, are
                                // left out of the result.
                                if (courtName != null && courtName.isNotBlank() && it.isNotEmpty()) {
                                    courtMatches.add(CourtMatches(courtName, updatedLastStart, prestige ?: 0, it))
                                }
                            }
                    }
                    // Ascending prestige, and the sort is stable, so courts with equal prestige
                    // keep schedule order. Courts missing from `_courtMap` (prestige 0) come
                    // first.
                    courtMatches.sortBy { it.prestige }
                    UpcomingData(isLoading = false, matchesByCourt = courtMatches.toList(), errorMessage = null)
                }
                else -> UpcomingData(isLoading = false, matchesByCourt = null, errorMessage = null)
            }
    }
    .flowOn(defaultDispatcher)

    /**
     * `flatMapLatest` cancels the inner pipeline whenever stubs emit again, so switching to
     * stubbed stops match processing at once.
     */
    val upcomingUiState: StateFlow<UpcomingUiState> =
        _stubs.flatMapLatest { stubs ->
            val upcomingStub = stubs.firstOrNull { it.stubItemFragment.id == "upcoming" }?.stubItemFragment

            // Both the stub's message and its title are passed into `Empty`.
            if (upcomingStub != null && upcomingStub.stubbed) {
                // Stub short-circuit: ignore other inputs entirely
                flowOf(
                    UpcomingUiState.Empty(
                        upcomingStub.stubMessage,
                        upcomingStub.title
                    )
                )
            } else {
            // Full pipeline only when not stubbed
                combine(
                    configValues,
                    _favorites,
                    _filteredUpcomingMatches,
                    _stubs
                ) { configValues, favorites, upcomingData, stubs ->
                    when {
                        // Loading is checked first, so it wins over any other data.
                        upcomingData.isLoading -> UpcomingUiState.Loading
                        // Only a non-empty court list counts as Success; an empty list falls
                        // through to Empty.
                        upcomingData.matchesByCourt != null && upcomingData.matchesByCourt.isNotEmpty() -> {
                            UpcomingUiState.Success(
                                courtMatches = upcomingData.matchesByCourt,
                                favorites = favorites,
                                configValues = configValues,
                                useLocalTime = useLocalTime.value,
                                l2wEnabled = configManager.getGroupedProperty("innovations")?.values?.find {
                                    // Enabled only when the "innovations" group has this entry
                                    // with the exact string value "true".
                                    it?.name == "previewLikelihoodToWinEnabled"
                                }?.value == "true",
                            )
                        }
                        else -> {
                            // Find default no data message from the upcoming stub
                            val defaultNoDataMessage = stubs
                                .firstOrNull { it.stubItemFragment.id == "upcoming" }
                                ?.stubItemFragment
                                ?.noDataMessages
                                ?.find { it?.noDataMessageFragment?.day == "default" }
                                ?.noDataMessageFragment
                                ?.value
                            // The message is null when the stub or its "default" no-data message
                            // is absent.
                            UpcomingUiState.Empty(message = defaultNoDataMessage)
                        }
                    }
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UpcomingUiState.Loading
        )

    /**
     * Both the dropdown's first item and the "no event filter" comparison in the match filter use
     * this value, so they must come from the same source.
     */
    internal fun getEventFilterDefault(): String {
        return configManager.getSetting("eventFilterDefault") ?: "All events"
    }

    /**
     * Takes epoch seconds. For example, 1,000,000,000 is 01:46:40 UTC; in the London zone that is
     * 2:46 in summer time, shown with the am/pm marker and the short zone name.
     */
    fun formatTimestamp(timestamp: Long, useLocalTime: Boolean): String? {
        // Zero and negative inputs mean "no time" and return null.
        if (timestamp <= 0) {
            return null
        }

        // Determine the correct time zone
        val zoneId = if (useLocalTime) {
            ZoneId.systemDefault()
        } else {
            // Used when the local-time preference is off.
            ZoneId.of("Europe/London")
        }

        // Create zoned date time from epoch seconds in the chosen zone
        val zonedDateTime = Instant.ofEpochMilli(timestamp * 1000)
            .atZone(zoneId)

        // Define formatter
        val formattedTime = zonedDateTime.format(
            DateTimeFormatterBuilder()
                .appendPattern("h:mma ")
                .appendZoneText(TextStyle.SHORT)
                .toFormatter(
                    if (zoneId == ZoneId.of("Europe/London")) Locale.UK
                    else Locale.getDefault()
                )
        )

        // Callers in this class convert a null result to an empty string.
        return formattedTime
    }

    /**
     * `index` is the dropdown position. 0 or any out-of-range value selects the default; index 2
     * selects `_events[1]`.
     */
    fun setEventFilter(index: Int) {
        val event = _events.value.getOrNull(index - 1) ?: getEventFilterDefault()
        // Setting the event on the shared manager triggers both `scoresFiltersUpcoming` and
        // `_filteredUpcomingMatches`.
        eventFilterManager.setSelectedEvent(event)
        // Analytics records the resolved event name, not the index.
        analyticsManager.trackAction("Scores Event Filter", event)
    }

    /**
     * Flips the flag, which recomputes the filter bar and the favourites filter.
     */
    fun toggleFavoritesOnly() {
        // Reading after the write means the analytics label below reports the new state.
        _showFavoritesOnly.value = !_showFavoritesOnly.value
        analyticsManager.trackAction(
            "Scores Favorite Filter",
            if (_showFavoritesOnly.value) "On" else "Off"
        )
    }
}
