package com.torsano.ui.compose.components.lists.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput

/**
 * Full-width clips grid. isEnabled makes it scroll by itself, showHeader lets taps open clips,
 * showFooter shows it, and input defaults to null.
 */
@Composable
fun StorytellerClipsGrid(
    modifier: Modifier = Modifier,
    state: StorytellerGridState = rememberStorytellerGridState(),
    dataModel: StorytellerClipsDataModel,
    isEnabled: Boolean,
    delegate: StorytellerListViewDelegate,
    input: SearchInput? = null,
    showHeader: Boolean = true,
    showFooter: Boolean = true
)
= StorytellerEntryPoint(
    state = state,
    dataModel = dataModel,
    isGrid = true,
    clickEnabled = showHeader,
    delegate = delegate,
    modifier = modifier.fillMaxWidth(),
    isVisible = showFooter,
    isScrollableGrid = isEnabled,
    searchInput = input
)
