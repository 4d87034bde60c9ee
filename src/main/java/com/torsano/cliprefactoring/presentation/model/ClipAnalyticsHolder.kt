package com.torsano.cliprefactoring.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.ui.search.SearchInput

/**
 * The clip player's analytics, shared by its screens: the host's analytics context, whether the
 * player is active, why it was closed, and what the app is told as the user moves through the
 * clips (each clip moved to is an opened clip; a tapped call to action is the app's link).
 */
internal class ClipAnalyticsHolder(val analyticsContext: Map<*, *>?) {
    val isActive: MutableState<Boolean> = mutableStateOf(true)
    var closedReason: ClosedReason = ClosedReason.NAV_BUTTON_TAPPED

    private var currentClipId: String? = null

    internal fun trackClipChanged(clip: ClipModel, clipKey: ClipKey, searchInput: SearchInput?, feed: ClipFeedModel?) {
        // The same clip reported again (a recomposition, a feed refresh) is not a new opening.
        if (clip.id == currentClipId) return
        currentClipId = clip.id
        val type = StorytellerUserActivity.EventType.OPENED_CLIP
        Storyteller.storytellerDelegate?.onUserActivityOccurred(type, StorytellerUserActivity(type, clipId = clip.id))
    }

    internal fun onCtaClick(clip: ClipModel?) {
        val url = clip?.primaryAction?.url ?: return
        Storyteller.storytellerDelegate?.userNavigatedToApp(url)
    }
}
