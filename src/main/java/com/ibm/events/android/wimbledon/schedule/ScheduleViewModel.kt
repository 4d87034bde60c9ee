/*
 * Turns the tournament's day list, the selected day's schedule, live stub settings, favourite
 * players and the user's time preference into two StateFlows: one for the filter bar
 * (`getFilters`) and one for the schedule content (`getContentUiState`). The day selection starts
 * at -1. The first successful day list replaces it with the current day and asks
 * `scheduleRepository` to load that day's schedule; `setDayFilter` does the same when the user
 * picks a day. Court selection is a list of indices in which 0 means all courts and i > 0 means
 * `_currentCourts[i - 1]`. `filters` refreshes that court list as a side effect, and
 * `setCourtFilters` reads it. `contentUiState` shows a stub message when the schedule stub is on;
 * otherwise it shows matches filtered by court and favourites.
 */
package com.ibm.events.android.wimbledon.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.CourtName
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipDateItem
import com.ibm.events.android.wimbledon.fragment.ScheduleFragment
import com.ibm.events.android.wimbledon.scores.CourtMatches
import com.ibm.events.android.wimbledon.scores.Favorites
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * Hilt-injected ViewModel. Every shared flow here is started in `viewModelScope`, so collection
 * ends when the ViewModel is cleared.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleViewModel
    /**
     * Constructor parameters without `private` are only read while the properties below are
     * initialised.
     */
    @Inject
    constructor(
        private val configManager: ConfigManager,
        liveConfigRepository: LiveConfigRepository,
        private val scheduleRepository: ScheduleRepository,
        scheduledDaysRepository: ScheduleDaysRepository,
        favoritesRepository: FavoritesRepository,
        userPreferencesRepository: UserPreferencesRepository,
        private val configRepository: ConfigRepository,
        private val analyticsManager: AnalyticsManager,
    ) : ViewModel() {
        // True only when the stored preference's name is "LOCAL", and true until the preference
        // flow first emits. It is read through `.value` inside other flows, so a change in this
        // preference does not by itself re-run those combines.
        val useLocalTime: StateFlow<Boolean> =
            userPreferencesRepository
                .userPreferenceLocalTimeFlow
                .map { it.name == "LOCAL" }
                .stateIn(viewModelScope, SharingStarted.Lazily, true)

        // Flipped by `toggleFavoritesOnly`; feeds both `_favorites` and the filter bar state.
        private val _showFavoritesOnly = MutableStateFlow(false)

        // Emits nothing until the favourites flow yields a non-null list. Each collector of this
        // cold combine runs its own collection of both sources.
        private val _favorites =
            combine(favoritesRepository.favoritesFlow.filterNotNull(), _showFavoritesOnly) { players, favoritesOnly ->
                Favorites(players, favoritesOnly)
            }

        // Holds the schedule of whichever day was last passed to
        // `scheduleRepository.setSelectedDay`; both `filters` and `_filteredMatchesPerCourt` read
        // it.
        private val scheduleUpdates = scheduleRepository.updates

        // Chip position of the selected day; -1 means none has been chosen yet. If no day matches
        // the current-day rules, the Success branch below writes -1 again, so the next day-list
        // update tries again.
        private val _selectedDayFilterIndex = MutableStateFlow(-1)

        // Maps the day-list response to chips plus the selected position. `setDayFilter` reads
        // `.value` to turn a chip position into a tournament day, so until this flow has a
        // subscriber that lookup sees the empty initial `DayFilter`.
        private val _dayFilter =
            combine(_selectedDayFilterIndex, scheduledDaysRepository.updates) { selected, response ->
                val items: List<ScoreChipDateItem> =
                    when (response) {
                        // Every non-success response gives an empty chip list and leaves the
                        // selection untouched.
                        ApiResponse.Loading -> {
                            Timber.d("[dayFilter] NoData")
                            emptyList()
                        }
                        ApiResponse.NoData -> {
                            Timber.d("[dayFilter] NoData")
                            emptyList()
                        }
                        is ApiResponse.Error -> {
                            Timber.d("[dayFilter] Error: ${response.errorMessage}")
                            emptyList()
                        }
                        is ApiResponse.Success -> {
                            val days = response.data
                            Timber.d("[dayFilter] size: ${days.size}")
                            // A numeric "currentDaySchedule" setting overrides the server's
                            // `currentDay` flag. For example, a setting of "5" selects the day
                            // whose `tournDay` is 5. A missing or non-numeric setting falls back
                            // to the first day flagged `currentDay`. No match gives -1.
                            val currentTournDay: Int? = configManager.getSetting("currentDaySchedule")?.toIntOrNull()
                            val currentDayIndex =
                                if (currentTournDay != null) {
                                    days.indexOfFirst { it.scheduleDayFragment.tournDay == currentTournDay }
                                } else {
                                    days.indexOfFirst { it.scheduleDayFragment.currentDay }
                                }
                            Timber.d("dayFilterx [dayFilter] currentTournDay: $currentTournDay currentDayIndex $currentDayIndex size: ${days.size} ")
                            // This runs only while the selection is still -1, so a day the user
                            // picked is never overwritten by later updates. Writing here makes the
                            // combine run again with the new index, and that day's schedule is fetched.
                            if (_selectedDayFilterIndex.value == -1) {
                                Timber.d("dayFilterx [dayFilter] selectedDayFilterIndex: $currentDayIndex)")
                                _selectedDayFilterIndex.value = currentDayIndex
                                days.getOrNull(currentDayIndex)?.let {
                                    // The repository receives the tournament day number, not the
                                    // chip position. The year comes from the "scoreYear" setting
                                    // or its fallback.
                                    scheduleRepository.setSelectedDay(configManager.getSetting("scoreYear", "2026").toInt(), it.scheduleDayFragment.tournDay)
                                }
                            }
                            days.map {
                                // `messageShort` is split on "|": the first part becomes the day
                                // label and the last part, uppercased, becomes the weekday. For
                                // example, "1|Mon" gives "1" and "MON". Text without "|" gives the
                                // whole string for both, and null gives empty strings.
                                val day = it.scheduleDayFragment.messageShort?.split("|")?.firstOrNull() ?: ""
                                val dayOfWeek = it.scheduleDayFragment.messageShort?.split("|")?.lastOrNull()?.uppercase() ?: ""
                                ScoreChipDateItem(day, dayOfWeek, dayIndex = it.scheduleDayFragment.tournDay)
                            }
                        }

                        else -> {
                            // Covers any other `ApiResponse` subtype.
                            Timber.d("[dayFilter] else")
                            emptyList()
                        }
                    }
                Timber.d("[dayFilter] selected: $selected items: $items")
                // `selected` is the index from this emission. When the Success branch writes a new
                // index, the combine emits again carrying it.
                DayFilter(items, selected)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = DayFilter(),
            )

        // Courts in the loaded schedule, ordered by prestige. It is written only while `filters`
        // is being collected. Court selection index i > 0 refers to element i - 1.
        private var _currentCourts: List<CourtName> = emptyList()

        // Starts at, and is reset to, `[0]` (all courts) whenever the day changes.
        private val _selectedCourtIndices = MutableStateFlow(listOf(0))

        // Stub list from live config. Errors, no data and loading all give an empty list, so the
        // schedule is then treated as not stubbed.
        private val _stubs =
            liveConfigRepository
                .stubsUpdates
                .map { response ->
                    when (response) {
                        is ApiResponse.Success -> response.data.stubs.filterNotNull()
                        ApiResponse.NoData, is ApiResponse.Error -> {
                            Timber.e("No data for stubs response.")
                            emptyList()
                        }
                        else -> emptyList()
                    }
                }

        // Builds the filter bar state from stubs, court selection, favourites toggle, day chips
        // and the current schedule. It re-runs whenever any of the five inputs emits.
        private val filters =
            combine(_stubs, _selectedCourtIndices, _showFavoritesOnly, _dayFilter, scheduleUpdates) {
                    stubs,
                    selectedIndices,
                    showFavoritesOnly,
                    dayFilter,
                    scheduleFragment,
                ->
                val schedule = stubs.firstOrNull { it.stubItemFragment.id == "schedule" }
                // Only an explicit `stubbed == true` on the stub with id "schedule" counts; a
                // missing stub or null flag does not.
                val isStubbed = schedule?.stubItemFragment?.stubbed == true
                Timber.d(
                    "[filters] isStubbed: $isStubbed $selectedIndices $showFavoritesOnly ${dayFilter.selectedDay} $scheduleFragment",
                )
                val courtMap = getCourtMap()
                // The dropdown starts with the default "all courts" title. Court long names
                // follow, and courts without a long name are left out.
                val items = mutableListOf(DropdownItem(getFilterDefault()))
                // A schedule that is not a Success yields no courts, so the dropdown then holds
                // only the default entry.
                val courtNames = getCourtItems((scheduleFragment as? ApiResponse.Success)?.data, courtMap)
                _currentCourts = courtNames
                val courtNamesFilter = _currentCourts.mapNotNull { it.long }.map { DropdownItem(title = it) }
                items.addAll(courtNamesFilter)
                // When the selection means all courts, every position from 0 to the court count is
                // returned so every row shows as checked. For example, with 3 courts and `[0]` the
                // result is `[0, 1, 2, 3]`.
                val displayIndices = displayCourtSelection(selectedIndices, _currentCourts)
                val firstIndex = displayIndices.firstOrNull()
                // Normalisation never returns an empty list, so `firstIndex` is always set. `[0,
                // …]` shows the default title, `[2, 3]` shows item 2's title plus " +1 more", and
                // `[2]` shows item 2's title alone.
                val label =
                    firstIndex?.let { index ->
                        val baseLabel = items.getOrNull(index)?.title
                        when {
                            index == 0 -> getFilterDefault()
                            displayIndices.size - 1 > 0 -> "$baseLabel +${displayIndices.size - 1} more"
                            else -> baseLabel
                        }
                    }

                FilterParams(
                    courtFilterTitle = label,
                    selectedCourtIndices = displayIndices,
                    courtFilterItems = items,
                    showFavoritesOnly = showFavoritesOnly,
                    dayFilter = dayFilter,
                    isStubbed = isStubbed,
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = FilterParams(),
            )

        // Looks up each court's id in the config map. Blank ids and ids missing from config are
        // dropped. The result is sorted ascending by prestige, with null counted as 0. A null
        // schedule gives an empty list.
        private fun getCourtItems(
            scheduleFragment: ScheduleFragment?,
            courtMap: Map<String, CourtName>,
        ): List<CourtName> =
            scheduleFragment
                ?.courts
                ?.mapNotNull { court ->
                    val code = court?.scheduleCourtFragment?.courtId?.takeIf { it.isNotBlank() }
                    code?.let { courtMap[it] }
                }?.sortedWith { first, second -> (first.prestige ?: 0).compareTo(second.prestige ?: 0) }
                ?: emptyList()

        // Configured "all courts" text, falling back to the literal.
        private fun getFilterDefault(): String = configManager.getSetting("text.schedule_court_filter_default") ?: "All courts"

        // Builds per-court match lists for the content state. This flow is cold and is collected
        // only inside `contentUiState`.
        private val _filteredMatchesPerCourt =
            combine(_selectedCourtIndices, _favorites, scheduleUpdates) { selectedIndices, favorites, response ->
                when (response) {
                    ApiResponse.Loading -> {
                        Timber.d("[_filteredMatchesPerCourt] Loading $selectedIndices $favorites $response")
                        ScheduleData(isLoading = true, matchesPerCourt = emptyList())
                    }
                    ApiResponse.NoData -> {
                        Timber.d("[_filteredMatchesPerCourt] No Data $selectedIndices $favorites $response")
                        ScheduleData(matchesPerCourt = emptyList())
                    }
                    is ApiResponse.Error -> {
                        Timber.d("[_filteredMatchesPerCourt] Error: params.response.errorMessage")
                        ScheduleData(matchesPerCourt = emptyList())
                    }
                    is ApiResponse.Success -> {
                        Timber.d("[_filteredMatchesPerCourt] Success $selectedIndices $favorites $response")
                        val courtMap = getCourtMap()
                        val courtItems = getCourtItems(response.data, courtMap)
                        // Passing the selection as its own previous value drops a 0 that sits
                        // beside court indices. It also removes indices beyond the current court
                        // count. If that leaves nothing, for example after switching to a day with
                        // fewer courts, the result falls back to `[0]`.
                        val normalizedIndices = normalizeCourtSelection(selectedIndices, selectedIndices, courtItems)
                        // Schedule codes of the selected courts; the set is empty when all courts
                        // are selected.
                        val filterIds = selectedCourtIds(normalizedIndices, courtItems)
                        val matchesPerCourt =
                            response.data.courts
                                ?.mapNotNull { court ->
                                    val courtName =
                                        court
                                            ?.scheduleCourtFragment
                                            ?.courtName
                                    val courtId =
                                        court
                                            ?.scheduleCourtFragment
                                            ?.courtId
                                    // Court start time in epoch seconds; 0 when absent, which
                                    // `formatTimestamp` turns into null and then "".
                                    val courtInProgressTime =
                                        court
                                            ?.scheduleCourtFragment
                                            ?.startEpoch ?: 0L
                                    val setCourtMeta = courtMap[courtId]
                                    val setPrestige = setCourtMeta?.prestige
                                    val matches =
                                        court
                                            ?.scheduleCourtFragment
                                            ?.matches
                                            ?.mapNotNull { it?.matchFragment }
                                    // In favourites mode, a match is kept when either id of the
                                    // first entry of `team1` or `team2` is a favourite player.
                                    // Later entries in each team list are not checked.
                                    val favoritesOnlyMatches =
                                        if (favorites.showFavoritesOnly) {
                                            matches?.filter {
                                                favorites.players.contains(
                                                    it.team1
                                                        ?.firstOrNull()
                                                        ?.matchTeamFragment
                                                        ?.idA,
                                                ) ||
                                                    favorites.players.contains(
                                                        it.team1
                                                            ?.firstOrNull()
                                                            ?.matchTeamFragment
                                                            ?.idB,
                                                    ) ||
                                                    favorites.players.contains(
                                                        it.team2
                                                            ?.firstOrNull()
                                                            ?.matchTeamFragment
                                                            ?.idA,
                                                    ) ||
                                                    favorites.players.contains(
                                                        it.team2
                                                            ?.firstOrNull()
                                                            ?.matchTeamFragment
                                                            ?.idB,
                                                    )
                                            }
                                        } else {
                                            matches
                                        }
                                    val firstMatchId = matches?.firstOrNull()?.matchId
                                    val filteredFirstMatchId = favoritesOnlyMatches?.firstOrNull()?.matchId
                                    // The court's start time is shown only when its first match
                                    // survives the favourites filter. Otherwise that match does
                                    // not open the court, so "To follow" is shown. With the filter
                                    // off, or with no matches at all, both ids are equal and the
                                    // time is shown.
                                    val inProgressTime =
                                        if (firstMatchId == filteredFirstMatchId) {
                                            formatTimestamp(courtInProgressTime, useLocalTime.value) ?: ""
                                        } else {
                                            "To follow"
                                        }
                                    // With all courts selected no court filter applies. Otherwise
                                    // each match is kept by its own `courtId` being among the
                                    // selected codes.
                                    val courtMatches =
                                        if (!normalizedIndices.contains(0)) {
                                            favoritesOnlyMatches?.filter { filterIds.contains(it.courtId) }
                                        } else {
                                            favoritesOnlyMatches
                                        }
                                    // Courts with a blank name or no remaining matches are
                                    // dropped, so an empty result becomes the Empty state further
                                    // on.
                                    if (!courtName.isNullOrBlank() &&
                                        !courtMatches.isNullOrEmpty()
                                    ) {
                                        CourtMatches(
                                            courtName = courtName,
                                            time = inProgressTime,
                                            prestige = setPrestige ?: 0,
                                            matches = courtMatches,
                                        )
                                    } else {
                                        null
                                    }
                                }?.sortedBy { it.prestige }
                                ?: emptyList()
                        ScheduleData(isLoading = false, matchesPerCourt = matchesPerCourt)
                    }
                    else -> ScheduleData(matchesPerCourt = emptyList())
                }
            }

        // Flow for combining state into a single source of truth
        private val contentUiState: StateFlow<ScheduleContentUiState> =
            _stubs.flatMapLatest { stubs ->
                val schedule = stubs.firstOrNull { it.stubItemFragment.id == "schedule" }?.stubItemFragment
                // A stubbed schedule emits one Empty state with the stub's title and message.
                // `flatMapLatest` cancels the inner combine whenever the stubs emit again, and the
                // reverse switch also happens there.
                if (schedule != null && schedule.stubbed == true) {
                    flowOf(
                        ScheduleContentUiState.Empty(
                            message = schedule.stubMessage,
                            title = schedule.title,
                        ),
                    )
                } else {
                    // The config value is ignored; its emissions only force the texts read through
                    // `configManager` below to be read again.
                    combine(configRepository.updates, _favorites, _filteredMatchesPerCourt) { _, favorites, data ->
                        val selectedDay = _selectedDayFilterIndex.value
                        when {
                            data.isLoading -> ScheduleContentUiState.Loading
                            // With the favourites filter on, configured favourites texts are used.
                            // Otherwise the stub's no-data message is used: first the entry whose
                            // `day` matches the selected schedule day, then the "default" entry,
                            // and null if neither exists.
                            data.matchesPerCourt.isEmpty() -> {
                                if (favorites.showFavoritesOnly) {
                                    ScheduleContentUiState.Empty(
                                        title = configManager.getSetting("text.favorites_empty_title"),
                                        message = configManager.getSetting("text.favorites_empty_message"),
                                    )
                                } else {
                                    Timber.d("[contentUiState] empty for day $selectedDay")
                                    val scheduleDay = scheduleRepository.getSelectedDay()
                                    val emptyMessage =
                                        schedule
                                            ?.noDataMessages
                                            ?.let { messages ->
                                                val dayMessage =
                                                    messages.firstOrNull {
                                                        it
                                                            ?.noDataMessageFragment
                                                            ?.day ==
                                                            scheduleDay?.day.toString()
                                                    }?.noDataMessageFragment
                                                        ?.value
                                                dayMessage
                                                    ?: messages
                                                        .firstOrNull { it?.noDataMessageFragment?.day == "default" }
                                                        ?.noDataMessageFragment
                                                        ?.value
                                            }
                                    ScheduleContentUiState.Empty(message = emptyMessage)
                                }
                            }
                            else -> {
                                // `useLocalTime` is sampled when the state is built, as in the
                                // court time labels.
                                ScheduleContentUiState.Success(
                                    matchesPerCourt = data.matchesPerCourt,
                                    configValues = ConfigValues(configManager.getSetting("images.countryFlag")),
                                    favorites = favorites.players,
                                    useLocalTime = useLocalTime.value,
                                )
                            }
                        }
                    }
                }
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = ScheduleContentUiState.Loading,
            )

        // Selection as shown in the dropdown: normalised, then expanded to every position when it
        // means all courts.
        private fun displayCourtSelection(
            indices: List<Int>,
            courtMeta: List<CourtName>,
        ): List<Int> {
            val normalized = normalizeCourtSelection(indices, indices, courtMeta)
            return if (normalized.contains(0)) {
                (0..courtMeta.size).toList()
            } else {
                normalized
            }
        }

        // The previous selection decides how a 0 beside court indices is read. From `[0]`,
        // choosing `[0, 2]` gives `[2]`, which narrows to that court. From `[2]`, choosing `[0,
        // 2]` gives `[0]`, which goes back to all courts. Empty input, or input with no court
        // index, gives `[0]`.
        private fun normalizeCourtSelection(
            indices: List<Int>,
            previousIndices: List<Int>,
            courtMeta: List<CourtName>,
        ): List<Int> {
            // Index 0 is "all" and courts are 1..size, so the court count is also the largest
            // valid index. For example, with 3 courts `[5, 2, 2]` becomes `[2]`.
            val maxIndex = courtMeta.size
            val sanitized =
                indices
                    .distinct()
                    .filter { it in 0..maxIndex }
                    .sorted()
            val courtFilters = sanitized.filter { it > 0 }
            if (sanitized.isEmpty() || courtFilters.isEmpty()) return listOf(0)

            val alreadyAll = previousIndices.contains(0)
            return if (sanitized.contains(0) && !alreadyAll) {
                listOf(0)
            } else if (courtFilters.size == courtMeta.size) {
                listOf(0)
            } else {
                courtFilters
            }
        }

        // Index i maps to the schedule code of `courtMeta[i - 1]`. Index 0, out-of-range indices
        // and null codes contribute nothing.
        private fun selectedCourtIds(
            indices: List<Int>,
            courtMeta: List<CourtName>,
        ): Set<String> =
            indices
                .filter { it > 0 }
                .mapNotNull { index -> courtMeta.getOrNull(index - 1)?.sb_code }
                .toSet()

        // Config court names keyed by schedule code; a null code is keyed under "". With duplicate
        // codes, the later entry replaces the earlier one.
        private fun getCourtMap(): Map<String, CourtName> =
            configManager
                .scoringConfig
                ?.courtNames
                ?.filterNotNull()
                ?.associateBy { it.sb_code ?: "" } ?: emptyMap()

        // Takes epoch seconds and returns null for zero or negative input. Otherwise it formats
        // hour, minutes and the am/pm marker, followed by the short zone name, in the device zone
        // or the "Europe/London" zone. UK locale is used whenever the zone is London, including a
        // device set to that zone.
        fun formatTimestamp(
            timestamp: Long,
            useLocalTime: Boolean,
        ): String? {
            if (timestamp <= 0) {
                return null
            }
            val zoneId =
                if (useLocalTime) {
                    ZoneId.systemDefault()
                } else {
                    ZoneId.of("Europe/London")
                }
            // Seconds are converted to milliseconds.
            val instant = Instant.ofEpochMilli(timestamp * 1000)
            val zoneAwareDateTime = instant.atZone(zoneId)
            val formatter =
                DateTimeFormatterBuilder()
                    .appendPattern("h:mma ")
                    .appendZoneText(TextStyle.SHORT)
                    .toFormatter(if (zoneId == ZoneId.of("Europe/London")) Locale.UK else Locale.getDefault())
            return zoneAwareDateTime.format(formatter)
        }

        // `day` is a chip position, not a tournament day. Court selection is reset to all, and the
        // chip's tournament day is passed to the repository. If the position has no chip, for
        // example before the day list has loaded, only the index changes.
        fun setDayFilter(day: Int) {
            _selectedCourtIndices.value = listOf(0)
            _selectedDayFilterIndex.value = day
            val dayIndex = _dayFilter.value.items.getOrNull(day)?.dayIndex
            dayIndex?.let { index ->
                scheduleRepository.setSelectedDay(
                    configManager.getSetting("scoreYear", "2026").toInt(),
                    index,
                )
            }
        }

        // Normalises against the current selection so the "all" row works as described at
        // `normalizeCourtSelection`. It reports the chosen codes, comma-joined and empty for all
        // courts, before storing the selection.
        fun setCourtFilters(selectedIndices: List<Int>) {
            val filters = normalizeCourtSelection(selectedIndices, _selectedCourtIndices.value, _currentCourts)
            val selectedCourtKeys = selectedCourtIds(filters, _currentCourts)
            analyticsManager.trackAction(
                "Schedule Court Filter",
                selectedCourtKeys.joinToString(","),
            )
            _selectedCourtIndices.value = filters
        }

        // The reported value is the state after the flip.
        fun toggleFavoritesOnly() {
            _showFavoritesOnly.value = !_showFavoritesOnly.value
            analyticsManager.trackAction(
                "Schedule Court Filter",
                if (_showFavoritesOnly.value) "On" else "Off",
            )
        }

        // Both getters below return the shared StateFlows, not new flows.
        fun getFilters(): StateFlow<FilterParams> = filters

        fun getContentUiState(): StateFlow<ScheduleContentUiState> = contentUiState

        // Exposes the injected dependencies as they are, to callers outside the ViewModel.
        fun getConfigManager(): ConfigManager = configManager

        fun getScheduleRepository(): ScheduleRepository = scheduleRepository
    }
