/*
 * Turns search screen actions into a single SearchUiState flow plus one-off events. Typing passes
 * through onTextChanged, which rebuilds an idle state with matching suggestions. search trims the
 * text, moves it to the front of the recent searches and publishes a state with a SearchInput and
 * loading on. The result lists later call onResultsLoaded, which turns loading off and chooses
 * between results, no results and an error.
 */
package com.torsano.ui.search

import androidx.lifecycle.ViewModel
import com.torsano.ui.compose.search.SearchAction
import com.torsano.ui.compose.search.SearchUiState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The search screen's state: the text typed, the suggestions (earlier searches of this screen that
 * contain the text) and the search the result lists run. One-off events tell the top bar to hide
 * the keyboard, clear the field or take a text.
 */
internal class SearchViewModel : ViewModel() {

    /**
     * Written by both onTextChanged and search; OnSearchTriggered reads it, so it must hold the
     * latest text typed.
     */
    val searchText = MutableStateFlow("")

    private val _hideKeyboardEvent = event<Unit>()
    val hideKeyboardEvent: SharedFlow<Unit> = _hideKeyboardEvent.asSharedFlow()

    private val _clearSearchTextEvent = event<Unit>()
    val clearSearchTextEvent: SharedFlow<Unit> = _clearSearchTextEvent.asSharedFlow()

    private val _searchTextEvent = event<String>()
    val searchTextEvent: SharedFlow<String> = _searchTextEvent.asSharedFlow()

    /**
     * Most recent first, with no duplicates; nothing here trims its size.
     */
    private val recentSearches = ArrayDeque<String>()

    /**
     * Starts idle with empty text: no suggestions and no result lists.
     */
    private val _uiState = MutableStateFlow(idleState(""))
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    /** Handles a UI action; [SearchAction.BackButton] and [SearchAction.OnSearchFiltersClick] are the host's. */
    fun onAction(action: SearchAction) {
        when (action) {
            is SearchAction.SearchTextChanged -> onTextChanged(action.text)
            SearchAction.ClearClick -> {
                // The event clears the field, and the reset drops any results shown.
                _clearSearchTextEvent.tryEmit(Unit)
                onTextChanged("")
            }
            SearchAction.RootClick -> _hideKeyboardEvent.tryEmit(Unit)
            is SearchAction.OnSearchTriggered -> search(searchText.value)
            is SearchAction.OnFocusChanged -> if (action.focused) {
                // Only gaining focus acts, showing suggestions again when there is text; losing
                // focus changes nothing.
                _uiState.update { it.copy(searchSuggestionContainer = it.searchText.isNotBlank()) }
            }
            is SearchAction.SuggestionSelected -> {
                _searchTextEvent.tryEmit(action.suggestion)
                // The field gets the suggestion through the event, then the search runs with that
                // text.
                search(action.suggestion)
            }
            is SearchAction.FillInSuggestion -> {
                _searchTextEvent.tryEmit(action.suggestion)
                // Fills the field and updates suggestions without searching, unlike
                // SuggestionSelected.
                onTextChanged(action.suggestion)
            }
            SearchAction.BackButton, SearchAction.OnSearchFiltersClick -> Unit
        }
    }

    /** The result lists report whether the search found anything. */
    fun onResultsLoaded(storiesCount: Int, clipsCount: Int, failed: Boolean) {
        _uiState.update {
            // Example: (0, 0, false) sets noSearchResults, isShowNoResults and the suggestion
            // container; (0, 0, true) sets only searchError; (2, 0, false) shows stories and hides
            // clips.
            it.copy(
                isLoading = false,
                isKeyboardActionLoading = false,
                searchError = failed,
                storiesVisible = storiesCount > 0,
                clipsVisible = clipsCount > 0,
                noSearchResults = !failed && storiesCount == 0 && clipsCount == 0,
                isShowNoResults = !failed && storiesCount == 0 && clipsCount == 0,
                searchSuggestionContainer = !failed && storiesCount == 0 && clipsCount == 0,
            )
        }
    }

    private fun onTextChanged(text: String) {
        searchText.value = text
        _uiState.value = idleState(text)
    }

    private fun search(text: String) {
        val query = text.trim()
        // Empty or whitespace-only text is ignored, with no state change and no event.
        if (query.isEmpty()) return
        // Removing before adding keeps one entry per query. Example: ["cat", "dog"] and a search
        // for "dog" gives ["dog", "cat"].
        recentSearches.remove(query)
        recentSearches.addFirst(query)
        _hideKeyboardEvent.tryEmit(Unit)
        searchText.value = query
        // searchInput is what the result lists run; loading stays on until onResultsLoaded.
        _uiState.value = idleState(query).copy(
            searchSuggestionContainer = false,
            searchInput = SearchInput(query),
            hasSearchResultsContainer = true,
            storiesVisible = true,
            clipsVisible = true,
            isLoading = true,
            isKeyboardActionLoading = true,
            searchBtnVisible = false,
            searchFilters = true,
        )
    }

    private fun idleState(text: String): SearchUiState {
        // Matching is case-insensitive and uses the trimmed text. Example: " Do" matches "dog" and
        // "Dodo".
        val suggestions = if (text.isBlank()) emptyList()
        else recentSearches.filter { it.contains(text.trim(), ignoreCase = true) }
        // Whitespace-only text shows the clear button but not the search button or suggestions.
        return SearchUiState(
            searchSuggestionContainer = text.isNotBlank(),
            searchSuggestionSpinner = false,
            searchVisible = true,
            noSearchResults = false,
            searchError = false,
            searchInProgress = false,
            suggestions = suggestions,
            searchText = text,
            hasSearchResultsContainer = false,
            storiesVisible = false,
            clipsVisible = false,
            clearButtonVisibility = text.isNotEmpty(),
            searchBtnVisible = text.isNotBlank(),
            searchFilters = false,
            noSuggestionResults = text.isNotBlank() && suggestions.isEmpty(),
            searchInput = null,
            isLoading = false,
            isKeyboardActionLoading = false,
            isShowNoResults = false,
        )
    }

    /**
     * The one-slot buffer drops the oldest event, so tryEmit never fails; with no replay, an event
     * sent while nothing collects is lost.
     */
    private fun <T> event() = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
