package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchInput

/**
 * Helpers for the Between-Clips ad events:
 *   - ad_opportunity
 *   - ad_failed_to_load
 *
 * Nothing is reported while ad tracking is disabled. Each helper sends a
 * [StorytellerUserActivity] with the matching EventType for the clip.
 */
internal object BetweenClipsAdAnalytics {
    fun trackAdOpportunity(
        manager: AdAnalyticsPort,
        clipId: String,
        playerSessionId: String,
        requestId: String,
        position: String,
        collectionId: String?,
        searchInput: SearchInput?,
        modules: AdDefaults?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        positionInFeed: Int,
        categories: List<StorytellerCategory>?,
        numberInBatch: Int,
        muteState: Boolean,
        adIndex: Int?,
        analyticsContext: Map<String, Any?>?,
    ) {
        // Ad tracking is read on every call, so a change takes effect on the next event.
        if (!Storyteller.isAdTrackingEnabled.get()) return
        manager.sendUserActivity(StorytellerUserActivity(StorytellerUserActivity.EventType.AD_OPPORTUNITY, clipId = clipId))
    }

    fun trackAdFailedToLoad(
        analyticsUseCase: AdAnalyticsPort,
        clipId: String,
        playerSessionId: String,
        placement: String,
        viewMode: String,
        adUnitId: String?,
        adErrorCode: Int?,
        adErrorDomain: String?,
        adErrorMessage: String?,
        adSourceName: String?,
        adSourceId: String?,
        adSourceInstanceName: String?,
        adSourceInstanceId: String?,
        adLoadLatencyMs: Long?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: AdDefaults?,
        clipDto: PageType,
        clipFeedType: ClipKey.Type,
        collectionCount: Int,
        clipIndex: Int,
        clipTags: List<StorytellerCategory>?,
        isMuted: Boolean,
        sequenceIndex: Int?,
        analyticsContext: Map<String, Any?>?,
    ) {
        if (!Storyteller.isAdTrackingEnabled.get()) return
        analyticsUseCase.sendUserActivity(StorytellerUserActivity(StorytellerUserActivity.EventType.AD_FAILED_TO_LOAD, clipId = clipId))
    }
}
