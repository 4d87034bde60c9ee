/*
 * Holds the search screen's state as one immutable value of visibility, loading and error flags,
 * typed text, suggestion strings and an optional SearchInput.
 */
package com.torsano.ui.compose.search

import com.torsano.ui.search.SearchInput

/**
 * No field has a default, so building one needs all nineteen values; searchInput is the only
 * nullable one.
 */
data class SearchUiState(
    val searchSuggestionContainer: Boolean,
    val searchSuggestionSpinner: Boolean,
    val searchVisible: Boolean,
    val noSearchResults: Boolean,
    val searchError: Boolean,
    val searchInProgress: Boolean,
    val suggestions: List<String>,
    val searchText: String,
    val hasSearchResultsContainer: Boolean,
    val storiesVisible: Boolean,
    val clipsVisible: Boolean,
    val clearButtonVisibility: Boolean,
    val searchBtnVisible: Boolean,
    val searchFilters: Boolean,
    val noSuggestionResults: Boolean,
    val searchInput: SearchInput?,
    val isLoading: Boolean,
    val isKeyboardActionLoading: Boolean,
    val isShowNoResults: Boolean,
)
