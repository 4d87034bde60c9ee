package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.StorytellerError

/** Told by a card collection when its data has loaded, or failed to. */
interface StorytellerCardViewDelegate {
    fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int)
}
