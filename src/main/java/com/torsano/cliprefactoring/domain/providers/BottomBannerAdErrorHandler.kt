package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.platform.LogHelper
import com.torsano.domain.ads.entities.StorytellerAdLoadError
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.domain.usecases.analytics.BetweenClipsAdAnalytics
import com.torsano.remote.dtos.PageType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Handles ad load error for bottom banner
 */
internal class BottomBannerAdErrorHandler(
    private val provider: ClipBottomBannerAdService,
    private val clipId: String,
    private val state: BannerAnalyticsContext,
    private val placement: String,
    private val requestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
    private val clipDto: PageType,
    private val clip: ClipModel,
    private val adContext: AdContext,
    private val continuation: CancellableContinuation<StorytellerStandardAd.BannerStandardAd?>
) : (StorytellerAdLoadError) -> Unit {
    /**
     * Counterpart to the load handler. Every failure resumes the continuation with null, so the
     * caller cannot tell a load error from a non-banner ad.
     */
    override fun invoke(error: StorytellerAdLoadError) {
        // Logged under the service's class name, so these entries group with the service's other
        // log lines.
        LogHelper.log(
            loggingService = provider.loggingService,
            message = "Bottom banner error for clip $clipId: ${error.adErrorMessage}",
            className = "ClipBottomBannerAdService"
        )

        // Error response info may be null; each source field is then reported as null.
        val eRespInfo = error.responseInfo
        // No ad object exists on failure, so the format is fixed to AdDefaults.standard.
        // Advertiser, id and CTA fields are not reported.
        BetweenClipsAdAnalytics.trackAdFailedToLoad(
            analyticsUseCase = provider.clipAdsAnalyticsManager,
            clipId = clipId,
            playerSessionId = state.playerSessionId,
            placement = placement,
            viewMode = "bottomBanner",
            adUnitId = eRespInfo?.adUnitId,
            adErrorCode = error.adErrorCode,
            adErrorDomain = error.adErrorDomain,
            adErrorMessage = error.adErrorMessage,
            adSourceName = eRespInfo?.adSourceName,
            adSourceId = eRespInfo?.adSourceId,
            adSourceInstanceName = eRespInfo?.adSourceInstanceName,
            adSourceInstanceId = eRespInfo?.adSourceInstanceId,
            adLoadLatencyMs = eRespInfo?.adAdapterLatencyMillis,
            collection = requestInfo.collection,
            searchInput = state.searchInput,
            adFormat = AdDefaults.standard,
            clipDto = clipDto,
            clipFeedType = state.clipFeedType,
            collectionCount = state.collectionCount,
            clipIndex = state.clipIndex,
            clipTags = clip.categories,
            isMuted = adContext.isMuted,
            sequenceIndex = requestInfo.adIndex,
            analyticsContext = state.analyticsContext
        )
        // Resolve continuation with null on error
        continuation.resume(null)
    }
}
