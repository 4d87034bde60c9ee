/*
 * Shows the search suggestions in a lazily built vertical list, one SearchSuggestionItem per
 * entry, each given the current search text and the shared action callback. Every row keeps its
 * own focus flag and, while focused, draws a border.
 */
package com.torsano.ui.compose.search.suggestion

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.search.SearchAction
import com.torsano.ui.compose.search.SearchUiState

@Composable
internal fun SuggestionsList(
    searchUiState: SearchUiState,
    theme: UiTheme.Theme,
    searchEventCallback: (SearchAction) -> Unit
) {

    LazyColumn(
    ) {
        // With no key, each row is identified by its position, so the remembered focus flag below
        // belongs to an index rather than to a particular suggestion.
        items(
            searchUiState.suggestions.size,
            key = null,
            contentType = { null }) { index ->
            val suggestedRecord = searchUiState.suggestions[index]

            // Set by onFocusChanged; a change triggers recomposition, which adds or drops the
            // conditional border.
            var isFocused by remember { mutableStateOf(false) }

            // The focused suggestion gets a border in the theme's highlight colour
            val modifier = Modifier
                .animateItem()
                .onFocusChanged {
                    isFocused = it.isFocused
                }
                .conditional(isFocused) {
                    border(
                        2.dp,
                        Color(
                            if (theme.isDark()) {
                                DarkThemeColors.focusedBorderColor(theme)
                            } else {
                                LightThemeColors.focusedBorderColor(theme)
                            }
                        )
                    )
                }

            // The modifier carrying the item animation, focus tracking and border is handed down
            // so the item applies it.
            SearchSuggestionItem(
                modifier = modifier,
                theme = theme,
                suggestion = suggestedRecord,
                searchEventCallback = searchEventCallback,
                searchText = searchUiState.searchText
            )
        }
    }
}
