package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.StorytellerUserActivity.EventType
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchInput
import android.view.View

/**
 * Tells the app what the user does in the clips player, as user activity through the SDK's
 * delegate. The activity names the event and the clip; the placement details the callers pass
 * (collection, positions, search, prompt) have no field in it. Ad events go out only while ad
 * tracking is enabled.
 */
class AnalyticsScreenUseCase : AdAnalyticsPort {
    fun logActivity(activity: StorytellerUserActivity) {
        val type = activity.eventType ?: return
        Storyteller.storytellerDelegate?.onUserActivityOccurred(type, activity)
    }

    override fun sendUserActivity(activity: StorytellerUserActivity) = logActivity(activity)

    private fun logAd(type: EventType, clipId: String?) {
        if (Storyteller.isAdTrackingEnabled.get()) logActivity(StorytellerUserActivity(type, clipId = clipId))
    }

    override fun trackAdRequested(
        clipId: String?, playerSessionId: String, adRequestId: String, adSlotType: String, collection: String?,
        searchInput: SearchInput?, adDefaults: AdDefaults?, pageType: PageType, clipFeedType: ClipKey.Type,
        clipIndex: Int, categories: List<StorytellerCategory>?, totalClips: Int, isMuted: Boolean, adIndex: Int?,
        extras: Map<String, Any?>?, adSource: String?,
    ) = logAd(EventType.AD_REQUESTED, clipId)

    override fun trackAdLoaded(
        clipId: String, clipIndex: Int, playerSessionId: String, placement: String, viewMode: String,
        advertiserName: String?, adId: String, view: View?, duration: Long, isClickable: Boolean,
        ctaType: String?, ctaText: String?, adUnitId: String?, adSourceName: String?, adSourceId: String?,
        adSourceInstanceName: String?, adSourceInstanceId: String?, adLoadLatencyMs: Long?,
        adMediationGroupName: String?, adMediationAbTestName: String?, adMediationAbTestVariant: String?,
        collection: String?, searchInput: SearchInput?, adFormat: String?, googleResponseId: String?,
        clipDto: PageType, clipFeedType: ClipKey.Type, collectionCount: Int, clipTags: List<StorytellerCategory>?,
        isMuted: Boolean, sequenceIndex: Int?, analyticsContext: Map<String, Any?>?, adSource: String?,
    ) = logAd(EventType.AD_LOADED, clipId)

    override fun trackAdPaid(
        clipId: String, clipIndex: Int, playerSessionId: String, placement: String, viewMode: String,
        advertiserName: String?, adId: String, view: View?, duration: Long, isClickable: Boolean,
        ctaType: String?, ctaText: String?, ctaData: String?, revenueAdUnitId: String?, revenueValueMicros: Long,
        revenueCurrencyCode: String, revenuePrecision: String, adSourceName: String?, adSourceId: String?,
        adSourceInstanceName: String?, adSourceInstanceId: String?, adLoadLatencyMs: Long?,
        collection: String?, searchInput: SearchInput?, adFormat: String?, googleResponseId: String?,
        clipDto: PageType, clipFeedType: ClipKey.Type, collectionCount: Int, clipTags: List<StorytellerCategory>?,
        isMuted: Boolean, sequenceIndex: Int?, analyticsContext: Map<String, Any?>?, adSource: String?,
    ) = logAd(EventType.AD_PAID, clipId)

    override fun trackAdActionButtonTapped(
        clipId: String?, advertiserName: String, adId: String?, isClickable: Boolean, ctaType: String?,
        ctaText: String?, ctaData: String?, collection: String?, searchInput: SearchInput?, adFormat: String?,
        googleResponseId: String?, pageType: PageType, clipFeedType: ClipKey.Type, clipIndex: Int,
        categories: List<StorytellerCategory>?, totalClips: Int, isMuted: Boolean, adIndex: Int?,
        extras: Map<String, Any?>?, adSource: String?,
    ) = logAd(EventType.AD_ACTION_BUTTON_TAPPED, clipId)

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
