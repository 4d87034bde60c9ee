/*
 * Handles one ad action emitted for a clip's bottom banner ad as a two-argument suspend function.
 * invoke casts its arguments and calls create, which copies the captured ad, service, request and
 * analytics values into a fresh handler holding the action, and then runs invokeSuspend on that
 * handler once. invokeSuspend ignores any action that is not a banner action button tap for this
 * ad, and otherwise sends one action-button-tapped event through the service's analytics manager.
 * Nothing in the body suspends, so every path returns Unit directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.usecases.analytics.AdAnalyticsUseCase
import com.torsano.remote.dtos.PageType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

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
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only on the copy made by create; invokeSuspend casts it to StorytellerGamAdAction, so it
     * must not be null when that runs.
     */
    var action: Any? = null

    /**
     * A new instance per call keeps each action apart from the handler that holds the captured
     * values; the completion is cast to Continuation<Any?>.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val handler = BannerAdActionHandler(
            ad,
            service,
            analyticsSessionId,
            requestInfo,
            analyticsContext,
            adInfo,
            clip,
            adContext,
            completion as Continuation<Any?>,
        )
        handler.action = value
        return handler
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // value must be a StorytellerGamAdAction and completion a Continuation, otherwise the cast throws
        // ClassCastException.
        return (create(value as StorytellerGamAdAction, completion as Continuation<*>) as BannerAdActionHandler)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows when the handler is resumed with a failure.
        result.getOrThrow()
        val action = this.action as StorytellerGamAdAction
        if (action !is StorytellerGamAdAction.BannerAdActionButtonTapped) {
            return Unit
        }
        // Example: a tap carrying response id A on a banner whose ad has id B is ignored, while
        // null on both sides counts as a match.
        if (action.googleAdResponseId != ad.googleResponseId) {
            return Unit
        }
        (service.clipAdsAnalyticsManager as AdAnalyticsUseCase).trackAdActionButtonTapped(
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
        return Unit
    }
}
