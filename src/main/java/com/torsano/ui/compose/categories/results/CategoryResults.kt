/*
 * Lays out a category's search results in a column that fills its space. The stories row sits on
 * top at its own height, and the clips grid below it takes the height that is left. Both lists get
 * the same search input and one empty-list delegate that lasts across recompositions.
 */
package com.torsano.ui.compose.categories.results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torsano.cliprefactoring.presentation.clip.followablecategory.EmptyListViewDelegate
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.compose.categories.CategoriesUiState
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGrid
import com.torsano.ui.compose.components.lists.row.StorytellerStoriesRow

/** A category's stories row over its clips grid, each shown while the state says it is visible. */
@Composable
internal fun CategoryResults(
    categoriesUiState: CategoriesUiState,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDataModel: StorytellerClipsDataModel,
) {
    // One delegate is remembered for as long as this composable stays in composition, and the row
    // and the grid both receive it, so recomposing never gives either list a new one.
    val delegate = remember { EmptyListViewDelegate() }
    Column(modifier = Modifier.fillMaxSize()) {
        if (categoriesUiState.storiesVisible) {
            StorytellerStoriesRow(
                modifier = Modifier.fillMaxWidth(),
                dataModel = storiesDataModel,
                delegate = delegate,
                input = categoriesUiState.searchInput,
            )
        }
        if (categoriesUiState.clipsVisible) {
            // weight(1f) makes the grid fill the height left under the row; when the stories row
            // is hidden, the grid fills the whole column.
            StorytellerClipsGrid(
                modifier = Modifier.weight(1f),
                dataModel = clipsDataModel,
                isEnabled = true,
                delegate = delegate,
                input = categoriesUiState.searchInput,
            )
        }
    }
}
