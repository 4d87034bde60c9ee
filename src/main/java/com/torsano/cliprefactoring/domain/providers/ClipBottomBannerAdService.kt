/*
 * Loads bottom banner ads for clips through a chain of ad modules, caches each loaded ad by clip
 * id and publishes a per-clip state map as a StateFlow. A request first checks the flags for the
 * current clip, then loads its banner and, when allowed, the banner for the clip two positions
 * ahead, one after the other. Each load reads the cache, skips keys already loading, builds an ad
 * context, tracks analytics and asks each module in turn until one returns an ad. disposeBanner is
 * the counterpart that removes a clip's cached ad, its view and its state entry.
 */
package com.torsano.cliprefactoring.domain.providers

import android.view.ViewGroup
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.ads.AdModulesProvider
import com.torsano.data.platform.LoggingService
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.AdContextHolder
import com.torsano.domain.ads.ports.AdContextSource
import com.torsano.domain.ads.ports.StorytellerModulesProvider
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import com.torsano.domain.usecases.analytics.AdAnalyticsPort
import com.torsano.domain.usecases.analytics.AdAnalyticsUseCase
import com.torsano.domain.usecases.analytics.trackAdOpportunity
import com.torsano.remote.dtos.PageType
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/**
 * Service for loading bottom banner ads for clips and keeping their per-clip state.
 */
internal class ClipBottomBannerAdService(
    private val adsContextProvider: AdContextSource,
    val loggingService: LoggingService,
    private val modulesProvider: StorytellerModulesProvider,
    val clipAdsAnalyticsManager: AdAnalyticsPort,
) {
    /**
     * Maps clip id to its banner state; every change replaces the whole map, so collectors always
     * get a new snapshot.
     */
    val _adStates = MutableStateFlow<Map<String, BottomBannerAdState>>(emptyMap())
    val adStatesFlow: StateFlow<Map<String, BottomBannerAdState>> = _adStates.asStateFlow()

    /**
     * Holds the coroutine Job of each load in flight, keyed by clip id, so a second request for
     * the same clip returns at once.
     */
    val loadingJobs = ConcurrentHashMap<String, Job>()
    /**
     * Cache of loaded ads by clip id; an entry stays until disposeBanner or a newer load replaces
     * it.
     */
    val bannerAds = ConcurrentHashMap<String, BannerStandardAd>()
    /**
     * Jobs kept here are cancelled when their clip is disposed.
     */
    val clipJobs = ConcurrentHashMap<String, Job>()

    /**
     * SupervisorJob keeps one failing child from cancelling the others; Main.immediate runs
     * children on the main thread without a re-dispatch when already there.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Requests bottom banner ads for [clip] and, if it is not an ad, for [nextClipTwoPositionsAhead].
     */
    suspend fun requestBottomBanner(
        clip: ClipModel,
        nextClipTwoPositionsAhead: ClipModel?,
        storytellerId: String,
        areAttributedAdsEnabled: Boolean,
        playerSessionId: String,
        clipFeedType: ClipKey.Type,
        currentPosition: Int,
        collectionCount: Int,
        searchInput: SearchInput?,
        analyticsContext: Map<String, String>?,
    ) {
        // Only the current clip is marked Disabled; the clip two ahead gets no state entry.
        if (!areAttributedAdsEnabled) {
            updateState(clip.id, BottomBannerAdState.Disabled)
            return
        }
        // clip can be an ad or a regular clip, we want to show the bottom banner only for regular clips
        if (clip.isAd) {
            // Returning here also skips the look-ahead clip, and the ad clip gets no state entry.
            loggingService.log("Skipping bottom banner for ad clip ${clip.id}", TAG)
            return
        }

        val clipIndex = currentPosition
        val ctx = BannerAnalyticsContext(playerSessionId, clipFeedType, clipIndex, collectionCount, searchInput, analyticsContext)
        // loadBanner suspends until this clip's load ends, so the look-ahead load starts only
        // afterwards.
        loadBanner(clip, storytellerId, ctx)

        if (nextClipTwoPositionsAhead != null && !nextClipTwoPositionsAhead.isAd) {
            // Same context except the index, e.g. currentPosition 5 gives index 7 for the
            // look-ahead clip.
            val nextCtx = BannerAnalyticsContext(playerSessionId, clipFeedType, clipIndex + 2, collectionCount, searchInput, analyticsContext)
            loadBanner(nextClipTwoPositionsAhead, storytellerId, nextCtx)
        }
    }

    private suspend fun loadBanner(clip: ClipModel, storytellerId: String, analyticsContext: BannerAnalyticsContext) {
        val key = clip.id

        // If we already have an ad for this clip, reuse it
        bannerAds[key]?.let {
            loggingService.log("Using cached banner for clip $key", TAG)
            updateState(key, BottomBannerAdState.Loaded(it))
            // A cache hit re-publishes Loaded and makes no network request or analytics call.
            return
        }

        // Deduplicate in-flight loads
        if (loadingJobs.containsKey(key)) {
            loggingService.log("Banner already loading for clip $key", TAG)
            // The duplicate request leaves the state as the first load set it.
            return
        }
        val job = coroutineContext[Job]
        // If the caller's context has no Job, nothing is registered and loads for this key are not
        // deduplicated.
        job?.let { loadingJobs[key] = it }

        try {
            updateState(key, BottomBannerAdState.Loading)

            // Suspends until an ad context is available; a null context or a context without an
            // activity both end as baseAdContext null. The cast needs the source to also be an
            // AdContextHolder, or it throws.
            val baseAdContext: AdContext? = (adsContextProvider as AdContextHolder).awaitAdContext()?.let { ctx ->
                ctx.activity?.let { activity ->
                    AdContext(
                            ctx.context,
                            activity,
                            ctx.uiTheme,
                            false,
                            ctx.isMuted,
                            ctx.showMuteButton,
                            ctx.clipsActionButtonFullWidth,
                            ctx.isEmbeddedClips,
                            true
                    ).also { newContext ->
                        newContext.setDesignatedEntity(clipId = key)
                    }
                }
            }

            if (baseAdContext == null) {
                loggingService.error("AdContext is null for bottom banner, clip $key", tag = TAG)
                updateState(key, BottomBannerAdState.Error("AdContext unavailable"))
                return
            }

            val itemInfo =
                    StorytellerAdRequestInfo.ItemInfo(
                            categories = clip.categories,
                            contentId = key,
                    )
            val clipsAdRequestInfo =
                    StorytellerAdRequestInfo.ClipsAdRequestInfo(
                            storytellerId,
                            emptyList(),
                            itemInfo,
                            CountFormatter.format(clip.adIndex),
                    )

            // The clip's page type and the analytics context go along so every tracked event
            // carries the same feed position.
            val bannerAd = fetchBannerFromModules(baseAdContext, clipsAdRequestInfo, clip, key, clip.pageType, analyticsContext)
            if (bannerAd != null) {
                // Dispose old ad before replacing to release creative view
                bannerAds.remove(key)?.let { oldAd ->
                    (oldAd.bannerAdView.parent as? ViewGroup)?.removeView(oldAd.bannerAdView)
                    // The view is detached from its parent before onDispose. Since the cache check
                    // above returns early, an old entry exists here only if another load stored
                    // one for this key while this one was suspended.
                    oldAd.onDispose()
                    loggingService.log("Disposed previous banner for clip $key before loading new one", TAG)
                }
                bannerAds[key] = bannerAd
                updateState(key, BottomBannerAdState.Loaded(bannerAd))
                loggingService.log("Bottom banner loaded for clip $key", TAG)
            } else {
                // NoFill covers both having no modules and every module returning no ad.
                updateState(key, BottomBannerAdState.NoFill)
                loggingService.log("No fill for bottom banner, clip $key", TAG)
            }
        } finally {
            // Runs on every exit, including the early return on a missing context and
            // cancellation, so a later request can load this key again.
            loadingJobs.remove(key)
        }
    }

    private suspend fun fetchBannerFromModules(
            adContext: AdContext,
            clipsAdRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
            clip: ClipModel,
            clipId: String,
            pageType: PageType,
            analyticsContext: BannerAnalyticsContext
    ): BannerStandardAd? {
        // One id links the opportunity, the request and the handler events of this load.
        val requestUuid = UUID.randomUUID().toString()

        // The opportunity is tracked before the module check, so it is recorded even when no
        // modules are available.
        trackAdOpportunity(useCase = clipAdsAnalyticsManager as AdAnalyticsUseCase, adUnitId = clipId, playerSessionId = analyticsContext.playerSessionId,
            adRequestId = requestUuid, adSlotType = "bottomBanner", adPosition = clipsAdRequestInfo.collection, searchInput = analyticsContext.searchInput,
            pages = AdDefaults.DEFAULT, pageType = pageType, clipFeedType = analyticsContext.clipFeedType,
            clipItemIndex = analyticsContext.clipIndex, categories = clip.categories, clipLevelAdCount = analyticsContext.collectionCount,
            isLive = adContext.isMuted, availableAdSlots = clipsAdRequestInfo.adIndex, metadata = analyticsContext.analyticsContext)

        val modules = (modulesProvider as AdModulesProvider).modules
        // Null and empty module lists both end the load with no ad.
        if (modules.isNullOrEmpty()) {
            loggingService.error("No modules available for bottom banner ad", tag = TAG)
            return null
        }

        (clipAdsAnalyticsManager as AdAnalyticsUseCase).trackAdRequested(
            clipId,
            analyticsContext.playerSessionId,
            requestUuid,
            "bottomBanner",
            clipsAdRequestInfo.collection,
            analyticsContext.searchInput,
            AdDefaults.DEFAULT,
            pageType,
            analyticsContext.clipFeedType,
            analyticsContext.clipIndex,
            clip.categories,
            analyticsContext.collectionCount,
            adContext.isMuted,
            clipsAdRequestInfo.adIndex,
            analyticsContext.analyticsContext,
            (modulesProvider as AdModulesProvider).getModuleNames(),
        )


        // Modules are tried in list order; the first non-null ad wins and later modules are never
        // asked.
        for (module in modules) {
            // Suspends until one of the handlers holding this continuation resumes it; cancelling
            // the caller cancels the wait.
            val ad: BannerStandardAd? =
                    suspendCancellableCoroutine { continuation ->
                        module.getBottomBannerAd(
                            adContext = adContext,
                            adRequestInfo = clipsAdRequestInfo,
                            onComplete =
                                AdEventHandlerFactory.run {
                                    createBottomBannerAdLoadHandler(
                                        clipId = clipId,
                                        analyticsContext = analyticsContext,
                                        requestUuid = requestUuid,
                                        clipsAdRequestInfo = clipsAdRequestInfo,
                                        pageType = pageType,
                                        clip = clip,
                                        adContext = adContext,
                                        continuation = continuation,
                                    )
                                },
                            onError = AdEventHandlerFactory.run {
                                createBottomBannerAdErrorHandler(clipId = clipId, analyticsContext = analyticsContext, requestUuid = requestUuid,
                                    clipsAdRequestInfo = clipsAdRequestInfo, pageType = pageType, clip = clip, adContext = adContext, continuation = continuation,)
                            },
                        )
                    }
            // A null result moves on to the next module.
            if (ad != null) return ad
        }
        return null
    }

    /** Removes and disposes the ad for [clipId]. */
    fun disposeBanner(clipId: String) {
        // Cancelling first stops that clip's job before its ad is torn down.
        clipJobs.remove(clipId)?.cancel()
        bannerAds.remove(clipId)?.let { bannerAd ->
            (bannerAd.bannerAdView.parent as? ViewGroup)?.removeView(bannerAd.bannerAdView)
            // Detaching the view before onDispose keeps a disposed view out of the layout.
            bannerAd.onDispose()
            loggingService.log("Disposed bottom banner for clip $clipId", TAG)
        }
        // The entry is removed rather than set to a final state, so collectors see no state, and
        // the next request loads again because the cache is empty.
        _adStates.value = _adStates.value - clipId
    }

    private fun updateState(clipId: String, state: BottomBannerAdState) {
        // Adding a pair to a map overwrites the earlier state for that clip and keeps all the
        // others.
        _adStates.value = _adStates.value + (clipId to state)
    }

    companion object {
        /**
         * Tag for every log and error line of this service.
         */
        private const val TAG = "ClipBottomBannerAdService"
    }
}
