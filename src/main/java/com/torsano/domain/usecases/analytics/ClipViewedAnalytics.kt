/*
 * Reports a watched clip as a VIEWED_CLIP user activity through the given AnalyticsScreenUseCase,
 * which forwards it to the SDK delegate when one is set.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.ui.search.SearchInput

/** Reports a clip the user has watched (how long, how many loops) as it is left. */
internal object ClipViewedAnalytics {
    /**
     * The activity carries only the event type and clip.id, and it goes out only if Storyteller's
     * delegate is set at the time of the call.
     */
    fun trackClipViewed(
        analytics: AnalyticsScreenUseCase,
        clip: ClipModel,
        positionIndex: Int,
        loopCount: Int,
        durationViewed: Float,
        collection: String,
        searchInput: SearchInput?,
        clipType: ClipKey.Type,
        feedTotal: Int,
        captionEnabled: Boolean,
        isUserMuted: Boolean,
        logger: Map<*, *>?,
    ) = analytics.logActivity(StorytellerUserActivity(StorytellerUserActivity.EventType.VIEWED_CLIP, clipId = clip.id))
}
