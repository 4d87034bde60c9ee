/*
 * Shows a Storyteller clips grid for one collection, filling the available space with 10 dp of
 * horizontal padding and anchoring the grid top-left. Load, tile-tap and player events go to the
 * delegate that the caller supplies. The preview draws the screen inside the app theme with a
 * delegate whose callbacks do nothing.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGrid
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
fun StorytellerScreen(
    modifier: Modifier = Modifier,
    collectionId: String,
    delegate: StorytellerListViewDelegate
) {
    // The caller's modifier is applied first, so its own settings take effect before the fill and
    // padding added here.
    Box(
        modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A new data model is built each time this body runs. Its style is always light and its
        // cells always square; only the collection id changes between calls.
        StorytellerClipsGrid(
            dataModel = StorytellerClipsDataModel(
                collection = collectionId,
                uiStyle = StorytellerListViewStyle.LIGHT,
                cellType = StorytellerListViewCellType.SQUARE
            ),
            isEnabled = true,
            delegate = delegate,
            showHeader = true,
        )
    }
}

/**
 * Preview for the [StorytellerScreen] Composable
 */
@Preview
@Composable
private fun StorytellerScreenPreview() {
    // The preview uses a fixed placeholder collection id and an empty delegate, so no grid events
    // are handled.
    WimbledonTheme {   StorytellerScreen(collectionId = "PREVIEW_COLLECTION_ID" , delegate = object : StorytellerListViewDelegate {
        override fun onDataLoadStarted() {}
        override fun onDataLoadComplete(success: Boolean, error: com.torsano.domain.entities.StorytellerError?, dataCount: Int) {}
        override fun onTileTapped(tileType: com.torsano.ui.compose.StorytellerTileType) {}
        override fun onPlayerDismissed() {}
    }) }
}
