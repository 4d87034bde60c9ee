package com.ibm.events.android.wimbledon.ui.fragments

import com.torsano.domain.entities.Error
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * Receives list callbacks from the Storyteller list view on behalf of the home fragment.
 */
class HomeFragmentStorytellerDelegate(
    private val fragment: HomeFragment
) : StorytellerListViewDelegate {

    override fun onPlayerDismissed() {
        val tag = fragment.TAG
    }

    override fun onDataLoadComplete(success: Boolean, error: Error?, dataCount: Int) {
        val tag = fragment.TAG
        // Covers success, a possibly null error and the loaded item count.
        val message = "home refreshST [onDataLoadComplete] success: $success error: $error dataCount: $dataCount"
    }

    override fun onDataLoadStarted() {
        val tag = fragment.TAG
    }
}
