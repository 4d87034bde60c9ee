package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.remote.dtos.PageType

// Reports a tap on the banner's action button when it belongs to this ad
internal class BannerAdActionHandler(
    val ad: StorytellerAd,
    val service: ClipBottomBannerAdService,
    val analyticsSessionId: String,
    val requestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
    val analyticsContext: BannerAnalyticsContext,
    val adInfo: PageType,
    val clip: ClipModel,
    val adContext: AdContext,
) : suspend (StorytellerGamAdAction) -> Unit {
    override suspend fun invoke(action: StorytellerGamAdAction) {
        // Action types other than a banner button tap produce no analytics.
        if (action !is StorytellerGamAdAction.BannerAdActionButtonTapped) {
            return
        }
        // Taps carrying a different Google response id are ignored, so only taps on this ad are
        // tracked. A null id on only one side never matches.
        if (action.googleAdResponseId != ad.googleResponseId) {
            return
        }
        service.clipAdsAnalyticsManager.trackAdActionButtonTapped(
            analyticsSessionId,
            ad.advertiserName ?: "",
            ad.id,
            ad.storytellerAdAction != null,
            ad.storytellerAdAction?.type?.name,
            ad.storytellerAdAction?.text,
            ad.storytellerAdAction?.urlOrStoreId,
            requestInfo.collection,
            analyticsContext.searchInput,
            ad.adFormat,
            ad.googleResponseId,
            adInfo,
            analyticsContext.clipFeedType,
            analyticsContext.clipIndex,
            clip.categories,
            analyticsContext.collectionCount,
            adContext.isMuted,
            requestInfo.adIndex,
            analyticsContext.analyticsContext,
            ad.responseInfo?.adSource,
        )
    }
}
