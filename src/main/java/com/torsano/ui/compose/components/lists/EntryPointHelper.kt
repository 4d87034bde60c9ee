/*
 * Watches which item indexes are on screen in a row or grid entry point and passes each new set to
 * the view model. A snapshotFlow reads the lazy layout info, so it emits again only when the
 * visible index set changes. The collector runs in a LaunchedEffect keyed on the state object.
 */
package com.torsano.ui.compose.components.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

import com.torsano.data.StorytellerDataModel
import com.torsano.ui.compose.components.lists.grid.StorytellerGridState
import com.torsano.ui.compose.components.lists.row.StorytellerDataState
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.viewmodel.StorytellerEntryPointViewModel

@Composable
internal fun TrackVisibleItems(
    state: StorytellerDataState,
    entryPointViewModel: StorytellerEntryPointViewModel<out StorytellerDataModel>
) {
    val visibleItems = remember { mutableStateOf(setOf<Int>()) }

    // Only row and grid states are tracked; any other StorytellerDataState gives no flow, so
    // nothing is collected.
    val itemsFlow = when (state) {
        is StorytellerRowState -> snapshotFlow<Set<Int>> {
            state.lazyListState.layoutInfo.visibleItemsInfo.map { it.index }.toSet()
        }
        is StorytellerGridState -> snapshotFlow<Set<Int>> {
            state.lazyGridState.layoutInfo.visibleItemsInfo.map { it.index }.toSet()
        }
        else -> null
    }

    // Because the effect is keyed on state, passing a different state object cancels the old
    // collector and starts a new one.
    itemsFlow?.let { flow ->
        LaunchedEffect(state) {
            flow.collect { visible ->
                visibleItems.value = visible
                // For example, when items 2 through 4 are laid out, this sends setOf(2, 3, 4).
                entryPointViewModel.updateCurrentVisibleItems(visible)
            }
        }
    }
}
