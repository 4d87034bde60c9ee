/*
 * Draws the search page as a Scaffold whose top bar and body sections are chosen from
 * SearchUiState. Each body section has its own independent if-check, so several can appear at
 * once, stacked top to bottom in the Column. User actions leave this composable only through
 * searchEventCallback as SearchAction values, and that includes taps on empty background. The view
 * model, delegates and data models are passed on unchanged to the top bar and result composables.
 */
package com.torsano.ui.compose.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.search.results.SearchErrorView
import com.torsano.ui.compose.search.results.SearchNoResultsView
import com.torsano.ui.compose.search.results.StorytellerSearchResults
import com.torsano.ui.compose.search.suggestion.SuggestionsList
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchViewModel

val searchToolbarHeight = 48.dp

val searchStoryHeight = 226.dp

val searchTextPaddingTop = 16.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SearchScreen(
    theme: UiTheme.Theme,
    searchEventCallback: (SearchAction) -> Unit,
    searchUiState: SearchUiState,
    searchViewModel: SearchViewModel,
    storiesDelegate: StorytellerListViewDelegate,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDelegate: StorytellerListViewDelegate,
    clipsDataModel: StorytellerClipsDataModel,
) {
    // The screen-wide clickable sends SearchAction.RootClick for any tap that no child consumes,
    // and indication = null means it shows no ripple. The remembered interaction source keeps one
    // instance across recompositions. invisibleToUser hides this catch-all click target from
    // accessibility services, while mergeDescendants = false leaves the children's own semantics
    // separate. WindowInsets(left = 0.dp) stops the Scaffold from adding system inset padding to
    // the content.
    Scaffold(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    searchEventCallback.invoke(SearchAction.RootClick)
                },
            )
            .semantics(mergeDescendants = false) { invisibleToUser() },
        topBar = {
            SearchTopBar(Modifier, theme = theme, searchViewModel = searchViewModel, searchUiState = searchUiState, searchEventCallback = searchEventCallback)
        },
        containerColor = Color(
            color = theme.getBackgroundColor(),
        ),
        contentWindowInsets = WindowInsets(left = 0.dp),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Nothing here makes the error view exclusive, so other sections whose flags are also
            // set render below it in the same Column.
            if (searchUiState.searchError) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    SearchErrorView(theme = theme)
                }
            }

            // The no-results view needs the suggestion container flag as well as isShowNoResults,
            // so it only appears while that container is open.
            if (searchUiState.isShowNoResults && searchUiState.searchSuggestionContainer) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    SearchNoResultsView(theme = theme)
                }
            }

            // While searchSuggestionSpinner is set, the list is withheld even though the container
            // is open.
            if (searchUiState.searchSuggestionContainer && !searchUiState.searchSuggestionSpinner) {
                SuggestionsList(
                    searchUiState = searchUiState,
                    theme = theme,
                    searchEventCallback = searchEventCallback,
                )
            }

            if (searchUiState.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The spinner takes its color from the palette opposite to the theme. A dark
                    // theme uses LightThemeColors and a light theme uses DarkThemeColors.
                    CircularProgressIndicator(
                        modifier = Modifier.wrapContentSize(),
                        color = Color(
                            color = if (theme.isDark()) {
                                LightThemeColors.color(theme = theme)
                            } else {
                                DarkThemeColors.color(theme = theme)
                            },
                        ),
                    )
                }
            }

            if (searchUiState.searchInput != null && !searchUiState.searchSuggestionContainer) {
                StorytellerSearchResults(
                    theme = theme,
                    searchUiState = searchUiState,
                    storiesDelegate = storiesDelegate,
                    storiesDataModel = storiesDataModel,
                    clipsDelegate = clipsDelegate,
                    clipsDataModel = clipsDataModel,
                )
            }
        }
    }
}
