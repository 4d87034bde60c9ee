/*
 * A plain JUnit test: a triggered search takes the trimmed text, and clearing drops the search
 * input. The earlier search "final" is then suggested for the typed text "FIN", which differs in
 * case.
 */
package com.torsano.ui.search

import com.torsano.ui.compose.search.SearchAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchViewModelTest {
    @Test
    fun searchRunsTheTrimmedTextAndEarlierSearchesBecomeSuggestions() {
        val model = SearchViewModel()
        model.onAction(SearchAction.SearchTextChanged(" final "))
        model.onAction(SearchAction.OnSearchTriggered(false))
        assertEquals(SearchInput("final"), model.uiState.value.searchInput)
        model.onAction(SearchAction.ClearClick)
        assertNull(model.uiState.value.searchInput)
        model.onAction(SearchAction.SearchTextChanged("FIN"))
        assertEquals(listOf("final"), model.uiState.value.suggestions)
    }
}
