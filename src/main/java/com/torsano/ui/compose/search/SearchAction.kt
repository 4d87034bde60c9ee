/*
 * Defines the closed set of events the search UI can dispatch, some carrying the current text,
 * focus state or a suggestion.
 */
package com.torsano.ui.compose.search

/**
 * Actions dispatched from the search UI.
 */
internal sealed class SearchAction {
    data class SearchTextChanged(val text: String) : SearchAction()

    object ClearClick : SearchAction()

    object BackButton: SearchAction()

    object OnSearchFiltersClick : SearchAction()

    object RootClick : SearchAction()

    data class OnSearchTriggered(val noSuggestions: Boolean): SearchAction()

    data class OnFocusChanged(val focused: Boolean) : SearchAction()

    /**
     * Carries both the typed text and the suggestion, as does FillInSuggestion, so the two can
     * only be told apart by their type.
     */
    data class SuggestionSelected(val searchText: String, val suggestion: String) : SearchAction()

    data class FillInSuggestion(val searchText: String, val suggestion: String) : SearchAction()
}
