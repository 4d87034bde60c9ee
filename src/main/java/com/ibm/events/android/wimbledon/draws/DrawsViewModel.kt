/*
 * Turns repository and live-config streams into the state of the draws screen. Live-config stubs
 * decide whether the screen is stubbed, and scoring-status properties are copied into
 * ConfigManager as settings. Draw matches are grouped by event code and then split into per-round
 * lists with header positions. The selected event, held in one MutableStateFlow, drives the
 * repository request parameters, the dropdown index and which group is shown. Building the
 * per-event data also writes _roundFilter, so roundFilter only changes while contentUiState is
 * being collected.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.EventName
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.repository.DrawsEventsRepository
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.fragment.DrawFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.Favorites
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * View model providing the draws of the selected event, its filters and the content state.
 */
@HiltViewModel
class DrawsViewModel @Inject constructor(
    drawsEventsRepository: DrawsEventsRepository,
    private val drawsRepository: DrawsRepository,
    private val configManager: ConfigManager,
    liveConfigRepository: LiveConfigRepository,
    favoritesRepository: FavoritesRepository,
    @Dispatcher(Dispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _stubItem =
        liveConfigRepository.stubsUpdates
            .map { dataMap ->
                when (dataMap) {
                    is ApiResponse.Success -> {
                        // Only the first stub whose fragment id is "draws" is used; null entries
                        // are skipped by the safe calls.
                        dataMap.data.stubs.firstOrNull { it?.stubItemFragment?.id == "draws" }?.stubItemFragment
                    }
                    else -> {
                        // Loading, error and no-data responses all yield null, which downstream
                        // code treats as not stubbed.
                        null
                    }
                }
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null,
            )

    /**
     * No stateIn here, so this runs only while contentUiState collects it. Each success copies
     * every non-null property into ConfigManager, so later getSetting calls see the live values.
     */
    private val _scoresLiveConfig =
        liveConfigRepository.scoringStatusUpdates.map { fragment ->
            when (fragment) {
                is ApiResponse.Success -> {
                    Timber.d("[_scoresConfig]  fragment.data.properties:" + fragment.data.properties)
                    if (fragment.data.properties?.isNotEmpty() == true) {
                        for (property in fragment.data.properties) {
                            property?.let {
                                configManager.addSetting(
                                    property.scoringStatusPropertyFragment.name,
                                    property.scoringStatusPropertyFragment.value,
                                )
                            }
                        }
                    }
                    // Returns the raw property list, which may be null.
                    fragment.data.properties
                }
                ApiResponse.NoData, is ApiResponse.Error -> {
                    Timber.d("[_scoresConfig] No data for scoring config.")
                    emptyList()
                }
                else -> {
                    Timber.d("ScoresViewModel[_scoresConfig] else.")
                    emptyList()
                }
            }
        }

    private val _selectedYear: Int =
        configManager.getSetting("drawsDefaultYear", "2026").let { year ->
            year.toInt()
        }

    /**
     * Null means no event is chosen; init and setEventFilter are the only writers.
     */
    private val _selectedEvent: MutableStateFlow<EventName?> = MutableStateFlow(null)

    /**
     * Index of the selected event in the filter dropdown (or alike).
     */
    val selectedEventIndex: StateFlow<Int> =
        flow<Int> {
            // The index is looked up in the current event list on every change; an unknown code
            // (indexOfFirst gives -1) and a null selection both map to 0.
            _selectedEvent.collect { event ->
                val eventIndex =
                    event?.let { event ->
                        _eventsConfig.indexOfFirst { it.code == event.code }.coerceAtLeast(0)
                    } ?: 0
                emit(eventIndex)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    init {
        // The draws year is given to the events repository before any event is selected.
        drawsEventsRepository.setDrawsYear(_selectedYear)
        /** We set the first event as selected by default. */
        _eventsConfig.firstOrNull()?.let { event ->
            event.code?.let { eventId ->
                _selectedEvent.value = _eventsConfig.firstOrNull()
                // Runs only when the first event has a non-null code; otherwise the selection
                // stays null and no draw detail is requested.
                drawsRepository.setDrawDetailParams(_selectedYear, eventId)
            }
        }
    }

    private val _showFavoritesOnly = MutableStateFlow(false)
    /**
     * combine emits nothing until the repository has produced a non-null favorites value.
     */
    private val _favorites =
        combine(
            favoritesRepository.favoritesFlow.filterNotNull(),
            _showFavoritesOnly,
        ) { favorites, showFavorites -> Favorites(favorites, showFavorites) }

    /**
     * Filters to be shown in the filters section.
     */
    val filters: StateFlow<DrawsFilterParams> =
        combine(
            _stubItem,
            _selectedEvent,
            _showFavoritesOnly,
        ) { stubItem, selectedEvent, showFavorites ->
            val events = _eventsConfig.mapNotNull { it.long }
            Timber.d("[filters] events ${events.size} vs ${events.size}")
            // A null stub (no successful response yet) counts as not stubbed.
            val isStubbed = stubItem?.stubbed == true
            // Events with a null long name get no dropdown entry, so dropdown positions match
            // _eventsConfig positions only when every event has a long name.
            val dropdownItems = events.map { DropdownItem(title = it) }
            DrawsFilterParams(
                eventFilter = selectedEvent,
                eventFilterItems = dropdownItems,
                showFavoritesOnly = showFavorites,
                isStubbed = isStubbed,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = DrawsFilterParams(),
        )

    /**
     * Written only inside _dataForEvent; the public view is read-only.
     */
    private val _roundFilter = MutableStateFlow(DrawsRoundParams())
    val roundFilter: StateFlow<DrawsRoundParams> = _roundFilter

    /**
     * mapLatest drops an unfinished mapping when a newer response arrives.
     */
    private val _data =
        drawsRepository.updates
            .mapLatest { response ->
                val noDraws = emptyMap<String, List<DrawFragment.Match>>()
                when (response) {
                    is ApiResponse.Error, is ApiResponse.NoData -> DrawData(data = noDraws)
                    is ApiResponse.Loading -> DrawData(true, noDraws)
                    is ApiResponse.Success -> {
                        val newData = response.data
                        // Groups keep response order; for example codes MS, LS, MS give MS with
                        // two matches and LS with one. A null event code is grouped under the
                        // empty string.
                        val allDrawsPerEvent =
                            newData.matches?.let { list ->
                                list.filterNotNull().groupBy { it.matchFragment.eventCode.orEmpty() }
                            } ?: emptyMap()
                        DrawData(false, allDrawsPerEvent)
                    }
                    else -> DrawData(data = noDraws)
                }
            }

    /**
     * Recomputed from ConfigManager on every read, so it follows config changes without caching.
     */
    private val _eventsConfig: List<EventName>
        get() {
            val events = configManager.scoringConfig?.eventNames?.filterNotNull().orEmpty()
            // An event is dropped when any entry in the PDF group has a name equal to its code; a
            // missing group keeps all events.
            val pdfEvents = _pdfEventsConfig?.values
            // Events that have a PDF draw are left out.
            return events.filter { event ->
                pdfEvents?.find { it?.name == event.code } == null
            }
        }

    private val _pdfEventsConfig: ConfigListFragment.GroupedProperty?
        get() =
            configManager.getGroupedProperty("scoresPdfDrawEvents")

    /**
     * Data for the event selected in the filter.
     */
    private val _dataForEvent: Flow<EventDrawsData> =
        combine(
            _data,
            _selectedEvent,
        ) { data, event ->
            val days: MutableList<List<MatchFragment>> = mutableListOf()
            // Header titles run parallel to the entries of roundFilterDefaultValues, and a round
            // can own two headers.
            val dayTitles: MutableList<String> = mutableListOf()
            // Maps a header index to its position: the day list index and the match index within
            // that list.
            val roundFilterDefaultValues = mutableMapOf<Int, DrawsFilterPosition>()
            var dayMatches: MutableList<MatchFragment> = mutableListOf()
            var previousRound: String? = null
            var isDoublesLevel: Boolean? = null
            // Stays -1 when no match has any team id.
            var roundFilterDefaultIndex = -1
            // Grows by 2 for each round that gets a second header.
            var headersToExclude = 0

            // Matches are expected to be ordered by round, since a change of round name closes the
            // current group. Trace: 32 R1 then 16 R2 matches; the first R2 match closes R1 as day
            // 0 with header 0 at (0,0), and because 32 > 16, header 1 at (0,16) is added.
            data.data[event?.code]?.forEach { match ->
                val matchFragment = match.matchFragment
                // With no matches for the event code, the loop is skipped and every result is
                // empty.
                if (previousRound != null && previousRound != matchFragment.roundNameShort && dayMatches.isNotEmpty()) {
                    days.add(dayMatches)
                    dayTitles.add(previousRound)
                    roundFilterDefaultValues[dayTitles.size - 1] = DrawsFilterPosition(days.size - 1, 0)
                    // Large rounds get a second header pointing to their middle.
                    if (dayMatches.size > 16) {
                        dayTitles.add(previousRound)
                        roundFilterDefaultValues[dayTitles.size - 1] = DrawsFilterPosition(days.size - 1, dayMatches.size / 2)
                        headersToExclude += 2
                    }
                    dayMatches = mutableListOf()
                }

                val team1 = matchFragment.team1?.firstOrNull()?.matchTeamFragment
                val team2 = matchFragment.team2?.firstOrNull()?.matchTeamFragment

                // A match counts as playing when any team slot has a non-blank id.
                val isPlaying = listOf(
                    team1?.idA,
                    team1?.idB,
                    team2?.idA,
                    team2?.idB,
                ).any { !it.isNullOrBlank() }
                if (isPlaying) {
                    // days.size is the index the open group will get when it closes, so the last
                    // playing match picks the latest round with known players.
                    roundFilterDefaultIndex = days.size
                }
                dayMatches.add(matchFragment)
                previousRound = matchFragment.roundNameShort
                // The elvis operator keeps the first decided value, so only the first match sets
                // doubles: it is doubles when either team has a second player id.
                isDoublesLevel = isDoublesLevel ?: (!team1?.idB.isNullOrBlank() || !team2?.idB.isNullOrBlank())
            }
            // send also the last round
            previousRound?.takeIf { it.isNotBlank() }?.let { previousRoundNotNull ->
                days.add(dayMatches)
                dayTitles.add(previousRoundNotNull)
                roundFilterDefaultValues[dayTitles.size - 1] = DrawsFilterPosition(days.size - 1, 0)
            }
            // For each round, find its first header and, if split, its second one.
            val grouping = roundFilterDefaultValues.entries.groupBy { it.value.round }
            val mostMatchesLatestForRound = mutableMapOf<Int, DrawsFilterReversePosition>()
            grouping.forEach { (round, values) ->
                val sorted =
                    values.sortedBy {
                        it.value.matchIndex
                    }
                mostMatchesLatestForRound[round] = DrawsFilterReversePosition(sorted.first().key, sorted.getOrNull(1)?.key)
            }
            Timber.d("[dataForEvent] roundFilterDefaultIndex=$roundFilterDefaultIndex")
            // A -1 index or a day with no entry gives null, so defaultIndex falls back to 0, or to
            // -1 when there are no headers at all.
            val roundFilterDefaultValue = mostMatchesLatestForRound[roundFilterDefaultIndex]
            // This assignment runs on the default dispatcher as a side effect of the combine.
            _roundFilter.value = DrawsRoundParams(
                defaultIndex = if (dayTitles.isEmpty()) -1 else roundFilterDefaultValue?.top ?: 0,
                items = dayTitles,
                indices = roundFilterDefaultValues,
                reverseIndices = mostMatchesLatestForRound,
                splitNumber = headersToExclude,
            )
            // isDoubles is false when no match was seen.
            return@combine EventDrawsData(event, days, isDoublesLevel == true, data.loading)
        }.flowOn(defaultDispatcher)

    /**
     * flatMapLatest cancels the data combine whenever the stub changes, and a stubbed config shows
     * its message without loading any draws.
     */
    val contentUiState: StateFlow<DrawsContentUiState> =
        _stubItem.flatMapLatest { stubItem ->
            when {
                stubItem?.stubbed == true -> flowOf(DrawsContentUiState.Empty(stubItem.stubMessage, stubItem.title))
                else -> combine(_scoresLiveConfig, _favorites, _dataForEvent) { _config, _favs, _dataForEvents ->
                    ParamsDraws(_config, _favs, _dataForEvents)
                }.mapLatest {
                    Timber.d("drawsx [contentUiState] ${it.data.matchesPerRound.size}")
                    when {
                        // Loading wins over the other cases, so stale empty data is not shown as
                        // empty.
                        it.data.loading -> DrawsContentUiState.Loading
                        it.data.matchesPerRound.isEmpty() -> {
                            // The empty message is the no-data entry whose day equals the selected
                            // event code, falling back to the "default" entry, otherwise null.
                            val currentStubItem = _stubItem.value
                            DrawsContentUiState.Empty(
                                message =
                                currentStubItem?.noDataMessages
                                    ?.find { noData ->
                                        noData?.noDataMessageFragment?.day == _selectedEvent.value?.code
                                    }?.noDataMessageFragment?.value
                                    ?: currentStubItem
                                        ?.noDataMessages
                                        ?.find { noData ->
                                            noData?.noDataMessageFragment?.day == "default"
                                        }?.noDataMessageFragment?.value,
                            )
                        }
                        else -> {
                            // The flag setting is read at emit time, so it reflects properties
                            // copied in by _scoresLiveConfig.
                            DrawsContentUiState.Success(
                                it.data.matchesPerRound,
                                ConfigValues(
                                    configManager.getSetting("images.countryFlag"),
                                    isDoubles = it.data.isDoubles,
                                ),
                                it.favorites.players,
                            )
                        }
                    }
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = DrawsContentUiState.Loading,
        )

    /**
     * Sets the index of the filter by event (tab index).
     */
    fun setEventFilter(index: Int) {
        // An out-of-range index clears the selection, and the repository then gets an empty event
        // code.
        val eventName: EventName? = _eventsConfig.getOrNull(index)
        _selectedEvent.value = eventName
        drawsRepository.setDrawDetailParams(_selectedYear, eventName?.code ?: "")
    }

    fun setEventFilterById(eventId: String) {
        // The code match ignores case, and an id with no match changes nothing.
        val index = _eventsConfig.indexOfFirst { it.code.equals(eventId, ignoreCase = true) }
        if (index >= 0) setEventFilter(index)
    }

    /**
     * Toggles the favorite filter.
     */
    fun toggleFavoritesOnly() {
        // Both filters and _favorites react, because each combines _showFavoritesOnly.
        _showFavoritesOnly.value = !_showFavoritesOnly.value
    }
}
