/*
 * Builds preview renderings of the clips row and the stories row. Each preview creates a
 * StorytellerItem whose content is the matching Type key, a remembered row state and an anonymous
 * StorytellerListViewDelegate, then hands them to StorytellerClipsView or StorytellerStoriesView.
 * The clips preview also passes a no-op tile-selection callback and an itemsDisplayed of zero.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * Takes the two strings a tile-selection callback receives and discards them, so its function
 * reference can be passed as onTileSelected.
 */
private fun ignoreStoryPair(str: String, str2: String) {}

@Composable
internal fun previewStoryClipsView() {
    val storytellerRowState = rememberStorytellerRowState()
    // The content field stores the plain key string "clips" from Type.CLIPS, not the enum value
    // itself.
    val clipsItem = StorytellerItem(
        title = "Moments",
        content = StorytellerItem.Type.CLIPS.key,
        categories = "wimbledon-moments"
    )

    val delegate = object : StorytellerListViewDelegate {
        override fun onDataLoadStarted() {
        }

        override fun onTileTapped(tileType: StorytellerTileType) {
            TODO("Not yet implemented")
        }

        override fun onPlayerDismissed() {
        }

        override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
            TODO("Not yet implemented")
        }
    }

    StorytellerClipsView(
        clipsItem = clipsItem,
        uiModel = delegate,
        storytellerRowState = storytellerRowState,
        onTileSelected = ::ignoreStoryPair,
        itemsDisplayed = 0
    )
}

@Composable
internal fun previewStoriesView() {
    val storiesDelegate = object : StorytellerListViewDelegate {
        override fun onDataLoadStarted() {
            // Called when the data load starts..
        }

        override fun onTileTapped(tileType: StorytellerTileType) {
            TODO("Not yet implemented")
        }

        override fun onPlayerDismissed() {
            // Called when user dismisses a player.
        }

        override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
            // Called when data is loaded or failed to load.
        }
    }

    // The content field is "stories" through Type.STORIES, and the categories string is passed to
    // the view unchanged.
    val storiesItem = StorytellerItem(
        title = "Wimbledon Stories",
        content = StorytellerItem.Type.STORIES.key,
        categories = "wimbledon-2025"
    )

    val clipsState = rememberStorytellerRowState()
    StorytellerStoriesView(
        storiesItem = storiesItem,
        uiModel = storiesDelegate,
        storytellerRowState = clipsState
    )
}
