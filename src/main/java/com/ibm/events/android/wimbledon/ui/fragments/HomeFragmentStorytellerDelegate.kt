/*
 * Receives Storyteller list-view callbacks for the home fragment and writes load results and
 * tapped tile ids to the log under the fragment's tag.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import com.ibm.events.android.core.util.Utils
import com.torsano.domain.entities.StorytellerError as Error
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

class HomeFragmentStorytellerDelegate(
    private val fragment: HomeFragment
) : StorytellerListViewDelegate {

    override fun onPlayerDismissed() {
        val tag = fragment.TAG
    }

    override fun onDataLoadComplete(success: Boolean, error: Error?, dataCount: Int) {
        val tag = fragment.TAG
        // The error is inserted through string templating, so a null error appears as the text
        // null beside the count.
        val message = "home refreshST [onDataLoadComplete] success: $success error: $error dataCount: $dataCount"
        Utils.log(tag, message)
    }

    override fun onDataLoadStarted() {
        val tag = fragment.TAG
    }

    override fun onTileTapped(tileType: StorytellerTileType) {
        Utils.log(fragment.TAG, "home refreshST [onTileTapped] ${tileType.id}")
    }
}
