/*
 * Wraps the bottom banner ad service and one clip's request details into load and error handlers.
 * Both builders take identical parameters in the same order, including the continuation of the
 * coroutine waiting for a BannerStandardAd or null, so the two handlers for one request can be
 * built from one set of values.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import com.torsano.remote.dtos.PageType
import kotlinx.coroutines.CancellableContinuation

/** Builds the handlers an ad module calls back when a clip's bottom banner loads or fails. */
internal object AdEventHandlerFactory {
    /**
     * The receiving service becomes the handler's first argument, followed by every parameter
     * unchanged and in the same order.
     */
    fun ClipBottomBannerAdService.createBottomBannerAdLoadHandler(
        clipId: String,
        analyticsContext: BannerAnalyticsContext,
        requestUuid: String,
        clipsAdRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
        pageType: PageType,
        clip: ClipModel,
        adContext: AdContext,
        continuation: CancellableContinuation<BannerStandardAd?>,
    ) = BottomBannerAdLoadHandler(this, clipId, analyticsContext, requestUuid, clipsAdRequestInfo, pageType, clip, adContext, continuation)

    /**
     * Mirrors the load handler builder one for one, so a request's two handlers can share its
     * requestUuid, clip and continuation.
     */
    fun ClipBottomBannerAdService.createBottomBannerAdErrorHandler(
        clipId: String,
        analyticsContext: BannerAnalyticsContext,
        requestUuid: String,
        clipsAdRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
        pageType: PageType,
        clip: ClipModel,
        adContext: AdContext,
        continuation: CancellableContinuation<BannerStandardAd?>,
    ) = BottomBannerAdErrorHandler(this, clipId, analyticsContext, requestUuid, clipsAdRequestInfo, pageType, clip, adContext, continuation)
}
