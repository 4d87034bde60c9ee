/*
 * Shows clips in a row through the shared StorytellerEntryPoint, passing along the row state,
 * clips data model and delegate.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
internal fun StorytellerClipsRow(
    modifier: Modifier = Modifier,
    state: StorytellerRowState = rememberStorytellerRowState(),
    dataModel: StorytellerClipsDataModel,
    delegate: StorytellerListViewDelegate,
    removeItemInset: Boolean = true,
) {
    // When VisibleTiles built from dataModel.visibleTiles reports isEnabled as false, the
    // container gets a minimum height of 105 dp.
    val containerModifier = modifier.conditional(
        !VisibleTiles(dataModel.visibleTiles).isEnabled
    ) {
        defaultMinSize(minHeight = 105.dp)
    }
    // The arguments are positional, so their order must match StorytellerEntryPoint's parameter
    // list.
    StorytellerEntryPoint(
        state,
        dataModel,
        false,
        removeItemInset,
        delegate,
        containerModifier,
        true,
    )
}
