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
 * Search-results grid: round items, full width, isSearch set and the search field disabled.
 * showFooter also switches paging, and padding is passed as adaptiveCellsFinalSize.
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
    isRound = true,
    showHeader = showHeader,
    delegate = delegate,
    modifier = modifier.fillMaxWidth(),
    isPagingEnabled = showFooter,
    isSearch = true,
    isSearchEnabled = false,
    lazyHorizontalChipsListState = searchLazyListState,
    searchInput = searchInput,
    adaptiveCellsFinalSize = padding
)
