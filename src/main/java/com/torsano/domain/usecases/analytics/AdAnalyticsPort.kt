package com.torsano.domain.usecases.analytics

import android.view.View
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchInput

/** Where the clips player's ads are reported; the feed holds one for the ads it places. */
interface AdAnalyticsPort {
    fun sendUserActivity(activity: StorytellerUserActivity)

    fun trackAdRequested(
        clipId: String?,
        playerSessionId: String,
        adRequestId: String,
        adSlotType: String,
        collection: String?,
        searchInput: SearchInput?,
        adDefaults: AdDefaults?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    )

    fun trackAdLoaded(
        clipId: String, clipIndex: Int, playerSessionId: String, placement: String, viewMode: String,
        advertiserName: String?, adId: String, view: View?, duration: Long, isClickable: Boolean,
        ctaType: String?, ctaText: String?, adUnitId: String?, adSourceName: String?, adSourceId: String?,
        adSourceInstanceName: String?, adSourceInstanceId: String?, adLoadLatencyMs: Long?,
        adMediationGroupName: String?, adMediationAbTestName: String?, adMediationAbTestVariant: String?,
        collection: String?, searchInput: SearchInput?, adFormat: String?, googleResponseId: String?,
        clipDto: PageType, clipFeedType: ClipKey.Type, collectionCount: Int, clipTags: List<StorytellerCategory>?,
        isMuted: Boolean, sequenceIndex: Int?, analyticsContext: Map<String, Any?>?, adSource: String?,
    )

    fun trackAdPaid(
        clipId: String, clipIndex: Int, playerSessionId: String, placement: String, viewMode: String,
        advertiserName: String?, adId: String, view: View?, duration: Long, isClickable: Boolean,
        ctaType: String?, ctaText: String?, ctaData: String?, revenueAdUnitId: String?, revenueValueMicros: Long,
        revenueCurrencyCode: String, revenuePrecision: String, adSourceName: String?, adSourceId: String?,
        adSourceInstanceName: String?, adSourceInstanceId: String?, adLoadLatencyMs: Long?,
        collection: String?, searchInput: SearchInput?, adFormat: String?, googleResponseId: String?,
        clipDto: PageType, clipFeedType: ClipKey.Type, collectionCount: Int, clipTags: List<StorytellerCategory>?,
        isMuted: Boolean, sequenceIndex: Int?, analyticsContext: Map<String, Any?>?, adSource: String?,
    )

    fun trackAdActionButtonTapped(
        clipId: String?,
        advertiserName: String,
        adId: String?,
        isClickable: Boolean,
        ctaType: String?,
        ctaText: String?,
        ctaData: String?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: String?,
        googleResponseId: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    )
}
