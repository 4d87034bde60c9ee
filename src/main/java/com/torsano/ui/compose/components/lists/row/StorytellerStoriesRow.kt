package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput

/**
 * Renders a row of stories.
 *
 * @param modifier [Modifier] parameter to be applied to the row
 * @param state [StorytellerRowState] state to be applied and shared to the row
 * @param dataModel [StorytellerStoriesDataModel] data model used for rendering
 * @param delegate [StorytellerListViewDelegate] delegate to handle story callbacks
 * @param input [SearchInput] optional search input
 * @param keepAlive [Boolean] passed on to the entry point
 */
@Composable
public fun StorytellerStoriesRow(
    modifier: Modifier = Modifier,
    state: StorytellerRowState = rememberStorytellerRowState(),
    dataModel: StorytellerStoriesDataModel,
    delegate: StorytellerListViewDelegate,
    input: SearchInput? = null,
    keepAlive: Boolean = true,
) {

    // The unnamed true compiles only because it sits at its declared position among the
    // parameters, so named arguments before it must keep their order.
    StorytellerEntryPoint(
        state = state,
        dataModel = dataModel,
        isGrid = false,
        clickEnabled = keepAlive,
        delegate = delegate,
        // without visible tiles the row keeps a minimum height
        modifier = modifier.conditional(!VisibleTiles(dataModel.visibleTiles).isEnabled) {
            // Applies when visibleTiles is null, 0f or negative; a value such as 2.5f skips it and
            // leaves the height to the passed modifier.
            defaultMinSize(minHeight = 105.dp)
        },
        true,
        searchInput = input
    )
}
