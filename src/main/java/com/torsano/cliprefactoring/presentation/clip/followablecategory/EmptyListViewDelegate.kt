/*
 * Supplies a StorytellerListViewDelegate whose load, tap and dismiss callbacks all do nothing, for
 * list views whose caller needs no notifications.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

// List delegate that ignores all callbacks
internal class EmptyListViewDelegate : StorytellerListViewDelegate {
    override fun onDataLoadStarted() {}
    /**
     * The loaded-existing flag, any error and the clip count are all discarded here, so a load
     * failure reported through this callback has no effect.
     */
    override fun onDataLoadComplete(loadedExisting: Boolean, error: StorytellerError?, numClips: Int) {}
    override fun onTileTapped(tileType: StorytellerTileType) {}
    override fun onPlayerDismissed() {}
}
