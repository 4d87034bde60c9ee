/*
 * Completes a bottom banner request for one clip when the ad loader delivers an ad. On invoke it
 * keeps the ad only if it is a banner. For a banner it sends a loaded analytics event, installs a
 * paid-event callback that sends revenue events, and starts collecting the banner's action flow in
 * the service scope. The service's job map holds one such collection job per clip. Every call ends
 * by resuming the waiting continuation with the banner, or with null for any other kind of ad.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.remote.dtos.PageType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume

/**
 * Handles successful ad load for bottom banner
 */
internal class BottomBannerAdLoadHandler(
    private val provider: ClipBottomBannerAdService,
    private val clipId: String,
    private val state: BannerAnalyticsContext,
    private val placement: String,
    private val requestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
    private val clipDto: PageType,
    private val clip: ClipModel,
    private val adContext: AdContext,
    private val continuation: CancellableContinuation<StorytellerStandardAd.BannerStandardAd?>
) : (StorytellerAd) -> Unit {
    /**
     * The continuation is resumed once per call, so each instance must be invoked at most once or
     * the second resume throws IllegalStateException.
     */
    override fun invoke(storytellerAd: StorytellerAd) {
        // Safe cast: a standard ad of any other kind becomes null, which skips all tracking and
        // setup below and makes the caller receive null.
        val standardAd = storytellerAd.standardAd as? StorytellerStandardAd.BannerStandardAd
        // Inside this branch isSkippable is derived from whether the ad carries an action, and the
        // duration is widened to Long for both events.
        if (standardAd != null) {
            // Read once and captured by the paid-event lambda, so every later paid event reports
            // the load-time source, latency and unit id. When this info or its unit id is null,
            // the paid event falls back to the unit id carried by the event itself.
            val responseInfo = storytellerAd.responseInfo

            // Track AD_LOADED
            provider.clipAdsAnalyticsManager.trackAdLoaded(
                clipId = clipId,
                clipIndex = state.clipIndex,
                playerSessionId = state.playerSessionId,
                adRequestId = placement,
                adSlotType = "bottomBanner",
                adTitle = storytellerAd.advertiserName,
                adId = storytellerAd.id,
                adView = standardAd.bannerAdView,
                adDuration = storytellerAd.duration.toLong(),
                isSkippable = storytellerAd.storytellerAdAction != null,
                adNetworkName = null,
                lineItemId = null,
                adUnitId = responseInfo?.adUnitId,
                adSourceName = responseInfo?.adSourceName,
                adSourceId = responseInfo?.adSourceId,
                adSourceInstanceName = responseInfo?.adSourceInstanceName,
                adSourceInstanceId = responseInfo?.adSourceInstanceId,
                adLatencyMillis = responseInfo?.adAdapterLatencyMillis,
                adMediationGroup = responseInfo?.adMediationGroupName,
                adMediationAbTest = responseInfo?.adMediationAbTestName,
                adAdapterClass = null,
                collection = requestInfo.collection,
                searchInput = state.searchInput,
                adFormat = storytellerAd.adFormat,
                adAdvertiser = storytellerAd.advertiserName,
                pageType = clipDto,
                clipFeedType = state.clipFeedType,
                totalClips = state.collectionCount,
                categories = clip.categories,
                isMuted = adContext.isMuted,
                adIndex = requestInfo.adIndex,
                extras = state.analyticsContext,
                adSource = responseInfo?.adSource
            )

            // Track AD_PAID when the ad reports revenue
            standardAd.onPaidEvent = { paidEvent ->
                provider.clipAdsAnalyticsManager.trackAdPaid(
                    clipId = clipId,
                    clipIndex = state.clipIndex,
                    playerSessionId = state.playerSessionId,
                    adRequestId = placement,
                    adSlotType = "bottomBanner",
                    adTitle = storytellerAd.advertiserName,
                    adId = storytellerAd.id,
                    adView = standardAd.bannerAdView,
                    adDuration = storytellerAd.duration.toLong(),
                    isSkippable = storytellerAd.storytellerAdAction != null,
                    adNetworkName = null,
                    lineItemId = null,
                    adCreativeId = null,
                    adUnitId = responseInfo?.adUnitId ?: paidEvent.adUnitId,
                    adValueMicros = paidEvent.adValueMicros,
                    adValueCurrencyCode = paidEvent.adCurrencyCode,
                    adValuePrecision = paidEvent.adValuePrecision,
                    adSourceName = responseInfo?.adSourceName,
                    adMediationGroup = null,
                    adMediationAbTest = null,
                    adAdapterClass = null,
                    adLatencyMillis = responseInfo?.adAdapterLatencyMillis,
                    collection = requestInfo.collection,
                    searchInput = state.searchInput,
                    adFormat = storytellerAd.adFormat,
                    adAdvertiser = storytellerAd.advertiserName,
                    pageType = clipDto,
                    clipFeedType = state.clipFeedType,
                    totalClips = state.collectionCount,
                    categories = clip.categories,
                    isMuted = adContext.isMuted,
                    adIndex = requestInfo.adIndex,
                    extras = state.analyticsContext,
                    adSource = responseInfo?.adSource
                )
            }

            // Set up CTA action handler if available
            standardAd.onAdAction?.let { adActions ->
                provider.clipJobs.remove(clipId)?.cancel()
                // The earlier action job for this clip is removed and cancelled just above before
                // this one is stored, so a clip never has two collectors reacting to actions. The
                // job runs in the service scope until that scope ends or a later banner for the
                // same clip replaces it. Each emitted action goes to a BannerAdActionHandler built
                // with no completion callback.
                provider.clipJobs[clipId] = adActions.onEach(
                    BannerAdActionHandler(
                        ad = storytellerAd,
                        service = provider,
                        analyticsSessionId = clipId,
                        requestInfo = requestInfo,
                        analyticsContext = state,
                        adInfo = clipDto,
                        clip = clip,
                        adContext = adContext,
                        completion = null,
                    ) as suspend (StorytellerGamAdAction) -> Unit
                )
                    .launchIn(provider.scope)
            }
        }
        // Resume with the banner ad, or null if the ad is not a banner
        continuation.resume(standardAd)
    }
}
