package com.torsano.cliprefactoring.presentation.clip.tabs

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.ClosedReason
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

/**
 * Lets an embedded listener take a top-level back press first; otherwise records a back-button
 * close reason and calls the navigator with the feed's key.
 */
internal class BackPressAction(
    private val state: StorytellerEmbeddedClipsState?,
    private val clipKey: ClipKey,
    private val clipModel: ClipAnalyticsHolder,
    private val navigator: BackPressedHandler,
) : () -> Unit {
    override fun invoke() {
        val state = state
        // Only top-level screens (no category) with topLevelBack set offer the press to the
        // listener.
        if (state != null && state.topLevelBack && clipKey.categoryId == null) {
            // Early return skips both the close reason and navigation.
            if (CountFormatter.isTrue(state.listener?.onTopLevelBackPressed())) return
        }
        // Set before navigating so the reason is already recorded when the navigator runs.
        clipModel.closedReason = ClosedReason.BACK_BUTTON_TAPPED
        navigator(clipKey)
    }
}
