package com.torsano.ui.compose.components.lists.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput

/**
 * Search-results grid, full width, with a view model store of its own; it scrolls with
 * searchLazyListState. showHeader lets taps open clips, showFooter shows it, and padding is the
 * top padding a scroll to a tile keeps.
 */
@Composable
fun StorytellerClipsGridForSearch(
    modifier: Modifier = Modifier,
    state: StorytellerGridState = rememberStorytellerGridState(),
    dataModel: StorytellerClipsDataModel,
    delegate: StorytellerListViewDelegate,
    showHeader: Boolean = true,
    searchInput: SearchInput?,
    searchLazyListState: LazyListState,
    padding: Float,
    showFooter: Boolean = true
) = StorytellerEntryPoint(
    state = state,
    dataModel = dataModel,
    isGrid = true,
    clickEnabled = showHeader,
    delegate = delegate,
    modifier = modifier.fillMaxWidth(),
    isVisible = showFooter,
    ownViewModelStore = true,
    isScrollableGrid = false,
    listState = searchLazyListState,
    searchInput = searchInput,
    topPadding = padding
)
