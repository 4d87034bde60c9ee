/*
 * Composables for the search screen's results and for its error and empty states. The results are
 * a single scrolling column with an optional stories section and an optional clips section, each a
 * header followed by its list. Which sections appear depends on two flags in the search state, and
 * both lists are given the same search input. The error and empty states are centered messages.
 * Headers and messages take their color from one theme helper, so they always match.
 */
package com.torsano.ui.compose.search.results

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGridForSearch
import com.torsano.ui.compose.components.lists.row.StorytellerStoriesRowForSearch
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.search.SearchUiState
import com.torsano.ui.list.StorytellerListViewDelegate

/** The stories row and the clips grid that the search in [searchUiState] fills. */
@Composable
internal fun StorytellerSearchResults(
    theme: UiTheme.Theme,
    searchUiState: SearchUiState,
    storiesDelegate: StorytellerListViewDelegate,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDelegate: StorytellerListViewDelegate,
    clipsDataModel: StorytellerClipsDataModel,
) {
    // The list state is created here so the clips grid below can be given the state of the column
    // it sits in.
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // With both flags false the column is empty. With both true, stories come first and clips
        // follow.
        if (searchUiState.storiesVisible) {
            item { SearchHeader(theme, stringResource(R.string.storyteller_search_stories)) }
            item {
                StorytellerStoriesRowForSearch(
                    dataModel = storiesDataModel,
                    delegate = storiesDelegate,
                    input = searchUiState.searchInput,
                )
            }
        }
        if (searchUiState.clipsVisible) {
            item { SearchHeader(theme, stringResource(R.string.storyteller_search_clips)) }
            item {
                // The grid receives the outer column's own list state and the same search input as
                // the stories row.
                StorytellerClipsGridForSearch(
                    dataModel = clipsDataModel,
                    delegate = clipsDelegate,
                    searchInput = searchUiState.searchInput,
                    searchLazyListState = listState,
                    padding = 0f,
                )
            }
        }
    }
}

/**
 * Shown instead of results when the search fails, using the localized error string.
 */
@Composable
internal fun SearchErrorView(theme: UiTheme.Theme) =
    SearchMessage(theme, stringResource(R.string.storyteller_search_error))

/**
 * Shown instead of results when the search returns nothing, using the localized no-results string.
 */
@Composable
internal fun SearchNoResultsView(theme: UiTheme.Theme) =
    SearchMessage(theme, stringResource(R.string.storyteller_search_no_results))

/**
 * Section title in bold at 18 sp, spanning the full width, inset 16 dp from the start, with 16 dp
 * above and 8 dp below.
 */
@Composable
private fun SearchHeader(theme: UiTheme.Theme, text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        color = Color(textColor(theme)),
        fontSize = 18.sp,
        fontFamily = getFontFamily(theme.font, StorytellerFontWeight.BOLD),
    )
}

/**
 * Message body in the regular weight at 16 sp, centered, with 32 dp of padding on each side.
 */
@Composable
private fun SearchMessage(theme: UiTheme.Theme, text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 32.dp),
        color = Color(textColor(theme)),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        fontFamily = getFontFamily(theme.font, StorytellerFontWeight.REGULAR),
    )
}

/**
 * A dark theme takes its text color from the light palette and a light theme from the dark one.
 * This is the same crossing SearchDrawablePainter uses for its tint.
 */
private fun textColor(theme: UiTheme.Theme): Int =
    if (theme.isDark()) LightThemeColors.color(theme) else DarkThemeColors.color(theme)
