package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput

/** Full-width stories row of fixed height, laid out for search results. */
@Composable
fun StorytellerStoriesRowForSearch(
    modifier: Modifier = Modifier,
    state: StorytellerRowState = rememberStorytellerRowState(),
    dataModel: StorytellerStoriesDataModel,
    delegate: StorytellerListViewDelegate,
    input: SearchInput? = null,
    showTitle: Boolean = true,
    showLoading: Boolean = true,
) {
  // Size modifiers already in the caller's modifier come first in the chain, so a height set there
  // overrides the 105.dp default. The state is passed through unchanged.
  StorytellerEntryPoint(
      state = state,
      dataModel = dataModel,
      isGrid = false,
      clickEnabled = showTitle,
      delegate = delegate,
      modifier = modifier.fillMaxWidth().height(105.dp),
      isVisible = showLoading,
      ownViewModelStore = true,
      searchInput = input,
  )
}
