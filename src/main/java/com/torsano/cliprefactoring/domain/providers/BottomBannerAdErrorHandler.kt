/*
 * Reports a failed bottom banner load for one clip and ends the suspended request that waits on
 * it. An instance serves as the loader's error callback: on invoke it logs the error, sends a
 * failed-to-load analytics event built from the request info, the banner analytics context and the
 * clip, and then resumes the waiting continuation with null, so the caller gets no banner.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.platform.LogHelper
import com.torsano.domain.ads.entities.StorytellerAdLoadError
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.domain.usecases.analytics.AdAnalyticsUseCase
import com.torsano.domain.usecases.analytics.trackAdFailedToLoad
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
     * Invoke at most once per instance, because resuming the captured continuation a second time
     * throws IllegalStateException.
     */
    override fun invoke(error: StorytellerAdLoadError) {
        // Logging comes first, so the failure is recorded even if the analytics call below throws;
        // the class name is fixed to the service's name.
        LogHelper.log(
            loggingService = provider.loggingService,
            message = "Bottom banner error for clip $clipId: ${error.adErrorMessage}",
            className = "ClipBottomBannerAdService"
        )

        // Response info can be absent on failure, in which case ad unit id, network name, network
        // id and latency are all sent as null.
        val eRespInfo = error.responseInfo
        // Precondition: the manager must implement AdAnalyticsUseCase, or this cast throws
        // ClassCastException and the continuation is never resumed; errorCode, errorCodeRaw and
        // failureReason are always null here.
        trackAdFailedToLoad(
            useCase = provider.clipAdsAnalyticsManager as AdAnalyticsUseCase,
            adUnitId = eRespInfo?.adUnitId,
            playerSessionId = state.playerSessionId,
            adRequestId = placement,
            adSlotType = "bottomBanner",
            errorCode = null,
            sdkAdErrorCode = error.adErrorCode,
            errorMessage = error.adErrorMessage,
            errorCodeRaw = null,
            errorDomain = error.adErrorDomain,
            failureReason = null,
            networkName = eRespInfo?.adSourceName,
            networkId = eRespInfo?.adSourceId,
            latencyMs = eRespInfo?.adAdapterLatencyMillis,
            adPosition = requestInfo.collection,
            searchInput = state.searchInput,
            pages = AdDefaults.standard,
            pageType = clipDto,
            clipFeedType = state.clipFeedType,
            clipLevelAdCount = state.collectionCount,
            clipItemIndex = state.clipIndex,
            categories = clip.categories,
            isLive = adContext.isMuted,
            availableAdSlots = requestInfo.adIndex,
            metadata = state.analyticsContext
        )
        // Resolve continuation with null on error
        continuation.resume(null)
    }
}
