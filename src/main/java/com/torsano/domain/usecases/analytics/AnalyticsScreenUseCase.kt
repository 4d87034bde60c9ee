package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.ui.search.SearchInput

/**
 * Tells the app what the user does in the clips player, as user activity through the SDK's
 * delegate. The activity names the event and the clip; the placement details the callers pass
 * (collection, positions, search, prompt) have no field in it.
 */
class AnalyticsScreenUseCase {
    fun logActivity(activity: StorytellerUserActivity) {
        val type = activity.eventType ?: return
        Storyteller.storytellerDelegate?.onUserActivityOccurred(type, activity)
    }

    internal fun trackCategoryFollowAction(
        category: StorytellerCategory,
        clip: ClipModel,
        clipIndex: Int,
        collection: String,
        bubblePrompt: String,
        mediaType: ClipKey.Type,
        searchPosition: Int,
        searchInput: SearchInput?,
        isOnTopPosition: Boolean,
        shouldShow: Boolean,
        extras: Map<String, *>?,
    ) = logActivity(StorytellerUserActivity(StorytellerUserActivity.EventType.FOLLOWED_CATEGORY, clipId = clip.id))
}

/** The follow limit's message was shown on a clip. */
internal fun AnalyticsScreenUseCase.trackFollowableCategoryLimit(
    clip: ClipModel,
    clipIndex: Int,
    collection: String,
    searchInput: SearchInput?,
    mediaType: ClipKey.Type,
    searchPosition: Int,
    isOnTopPosition: Boolean,
    shouldShow: Boolean,
    actionUrl: String?,
    cta: String?,
    message: String?,
    bubblePrompt: String,
    extras: Map<String, *>?,
) = logActivity(StorytellerUserActivity(StorytellerUserActivity.EventType.SHOWED_FOLLOW_LIMIT, clipId = clip.id))
