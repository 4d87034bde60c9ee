package com.torsano.cliprefactoring.presentation.clip.list

import android.media.AudioManager
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.analyticsCollectionCount
import com.torsano.cliprefactoring.domain.providers.ClipBottomBannerAdService
import com.torsano.cliprefactoring.domain.usecase.clip.ClipAddViewedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedCacheWriter
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetAdFrequencyUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetAdInitialIndexUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetAdUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetPagingConfigUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipListenFeedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.UserCustomAttributesGetSizeUseCase
import com.torsano.cliprefactoring.presentation.ClipPlayerVisibilityTracker
import com.torsano.cliprefactoring.presentation.clip.components.PlayerMode
import com.torsano.cliprefactoring.presentation.clip.utils.ClipDisplayConfig
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.data.platform.LoggingService
import com.torsano.domain.ads.entities.AdRequest
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.analytics.AdAnalyticsPort
import com.torsano.domain.usecases.analytics.AnalyticsScreenUseCase
import com.torsano.domain.usecases.analytics.AnalyticsUseCase
import com.torsano.domain.usecases.analytics.ClipViewedAnalytics
import com.torsano.domain.audio.MuteContext
import com.torsano.domain.audio.MuteStateController
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.ThemeHolder
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.search.SearchInput

import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel


/**
 * ViewModel for the clip feed.
 */
internal class ClipFeedViewModel(
    private val startClipId: String,
    private val initialFeed: ClipFeedModel?,
    private val clipKey: ClipKey,
    private val searchInput: SearchInput?,
    theme: UiTheme.Theme?,
    private val skipFeedListen: Boolean,
    private val openedReason: OpenedReason,
    private val clipAnalyticsHolder: ClipAnalyticsHolder,
    private val clipFeedUpdateUseCase: ClipFeedUpdateUseCase,
    private val clipListenFeedUseCase: ClipListenFeedUseCase,
    private val loadingManager: LoadingManager,
    private val clipAddViewedUseCase: ClipAddViewedUseCase,
    private val clipGetPagingConfigUseCase: ClipGetPagingConfigUseCase,
    private val clipGetAdUseCase: ClipGetAdUseCase,
    private val clipGetAdFrequencyUseCase: ClipGetAdFrequencyUseCase,
    private val clipGetAdInitialIndexUseCase: ClipGetAdInitialIndexUseCase,
    themeHolder: ThemeHolder,
    private val settingsThemeGetUseCase: SettingsThemeGetUseCase,
    private val clipAnalyticsManager: AnalyticsScreenUseCase,
    private val clipAdsAnalyticsManager: AdAnalyticsPort,
    private val clipPlayerVisibilityTracker: ClipPlayerVisibilityTracker,
    private val durationViewedManager: AnalyticsUseCase,
    private val clipSaveEntityUseCase: ClipFeedCacheWriter,
    private val userCustomAttributesGetSizeUseCase: UserCustomAttributesGetSizeUseCase,
    private val loggingService: LoggingService,
    private val globalMuteStateManager: MuteStateController,
    private val bottomBannerAdService: ClipBottomBannerAdService,
    private val clipAudioFocusManager: ClipDisplayConfig,
) : ViewModel() {

    // Map to store ads by clipId for preloading
    private val adsByClipId = ConcurrentHashMap<String, ClipModel>()

    // Ids of clips whose ad request is in flight. Together with adsByClipId this keeps one request
    // per clip. An id is cleared when its ad is stored, or when the request fails or throws.
    private val pendingAdClipIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    // Added to activeSessions in init and removed in onCleared. The same id goes into every ad
    // request from this feed.
    private val playerSessionId: String = UUID.randomUUID().toString()

    private val _state = MutableStateFlow(
        ClipListUiState(
            clipKey = clipKey,
            feed = initialFeed,
            isLoading = initialFeed == null,
            playerMode = PlayerMode.MINIMIZED,
            settingsTheme = settingsThemeGetUseCase.load(),
            theme = theme ?: themeHolder.current(),
            openedReason = openedReason,
            closedReason = ClosedReason.NAV_BUTTON_TAPPED,
            userCustomAttributesSize = userCustomAttributesGetSizeUseCase.get(),
            isMuted = globalMuteStateManager.isMuted(MuteContext.CLIPS),
            unviewedCount = countUnviewedClips(initialFeed),
        )
    )
    val uiState: StateFlow<ClipListUiState> = _state.asStateFlow()

    // Each clip's bottom banner state, by clip id; a clip without an entry has no banner.
    val bottomBannerState: StateFlow<Map<String, BottomBannerAdState>> = bottomBannerAdService.adStatesFlow

    private val pendingDisposals = mutableSetOf<String>()

    // Incremented to trigger an adapter refresh
    var refreshCounter by mutableIntStateOf(0)
        private set

    var currentClipId: String? = startClipId
        private set
    var lastClipId: String? = null
    private var initialFeedLoaded = false
    init {
        // Register player session with visibility tracker
        clipPlayerVisibilityTracker.activeSessions.add(playerSessionId)

        // Set paging config only when enabled
        _state.update {
            // Stays null when the settings have no paging config or it is disabled.
            it.copy(
                pagingConfig = clipGetPagingConfigUseCase.settingsRepository.getSettings().clipPagingConfig
                    ?.takeIf { config -> config.enabled }
            )
        }

        // Listen for feed updates unless searching or told to skip
        if (searchInput == null && !skipFeedListen) {
            // Started only outside search and when not skipped. A search feed therefore never gets
            // store updates here.
            clipListenFeedUseCase.execute(clipKey)
                .onEach { feed ->
                    if (feed != null) {
                        // Any non-null emission ends loading and recounts unviewed clips from the
                        // new feed.
                        _state.update {
                            it.copy(
                                feed = feed,
                                isLoading = false,
                                unviewedCount = countUnviewedClips(feed)
                            )
                        }
                    } else {
                        // Feed was cleared - reload from scratch
                        viewModelScope.launch {
                            // A null emission triggers a fresh fetch. Its result arrives through
                            // this same listener.
                            clipFeedUpdateUseCase.load(clipKey, loadCachedOnFailure = true)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }

        // Handle initial state
        if (initialFeed == null) {
            // Skip initial fetch for search mode
            if (searchInput == null) {
                // With no initial feed and a search input, neither this fetch nor the listener
                // runs, so loading keeps its initial true.
                viewModelScope.launch {
                    clipFeedUpdateUseCase.load(clipKey, loadCachedOnFailure = true)
                }
            }
        } else {
            // Save initial feed
            clipSaveEntityUseCase.saveClipFeed(clipKey, initialFeed)

            // Increment counter to trigger adapter refresh after first render
            refreshCounter++
            scrollToStartClip()
        }

        // Observe global clip mute state changes
        globalMuteStateManager.muteStateFlow(MuteContext.CLIPS)
            .onEach { isMuted ->
                _state.update { it.copy(isMuted = isMuted) }
            }
            .launchIn(viewModelScope)
    }

    // Does nothing when there is no feed or current clip, or when the current clip is an ad or has
    // an empty id.
    fun sendClipViewedAnalytics() {
        val feed = _state.value.feed ?: return
        val clip = _state.value.currentClip ?: return
        if (clip.isAd || clip.id.isEmpty()) return

        // Track clip viewed
        ClipViewedAnalytics.trackClipViewed(
            analytics = clipAnalyticsManager,
            clip = clip,
            positionIndex = clip.currentPosition,
            loopCount = clip.loopCount,
            durationViewed = clip.getAnalyticDurationViewed(),
            collection = clipKey.collection,
            searchInput = searchInput,
            clipType = clipKey.type,
            feedTotal = feed.total,
            captionEnabled = clip.captionEnabled,
            isUserMuted = isClipAudioMuted(),
            logger = clipAnalyticsHolder.analyticsContext,
        )
    }

    // A missing theme counts as not muted by default. The music stream volume is passed in so the
    // controller can factor in the device volume.
    private fun isClipAudioMuted(): Boolean {
        return globalMuteStateManager.resolveMuted(
            context = MuteContext.CLIPS,
            displayOverContent = _state.value.settingsTheme?.isMutedByDefault() ?: false,
            indexInStoryList = clipAudioFocusManager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
        )
    }

    /**
     * Loads the next ad starting from the start clip's position, or from the first clip
     * when no start clip id is given.
     */
    private fun scrollToStartClip() {
        // Positions are counted among non-ad clips only. That is the same list loadNextAd indexes,
        // so inserted ads don't shift them.
        if (startClipId.isNotEmpty()) {
            val filteredClips = uiState.value.feed?.clips
                ?.filter { !it.isAd }  // Filter ads using ClipModel.isAd
                ?: return

            // Match by id (internal UUID) first, then by externalId (public API identifier)
            val clipIndex = filteredClips.indexOfFirst {
                // If no clip matches, the first ad search starts from index 0.
                it.id == startClipId || it.externalId == startClipId
            }.takeIf { it >= 0 } ?: 0
            loadNextAd(clipIndex)
        } else {
            loadNextAd(0)
        }
    }

    /** The list opened (again) for [reason]: the reason is kept for the clips' analytics, once per opening. */
    fun initialFeed(reason: OpenedReason) {
        if (initialFeedLoaded && _state.value.openedReason == reason) return
        initialFeedLoaded = true
        _state.update { it.copy(openedReason = reason) }
    }

    /** Loads the feed afresh; a pull to refresh shows as refreshing and returns the list to its top. */
    fun reload(isPullToRefresh: Boolean) {
        viewModelScope.launch {
            _state.update { it.copy(isRefreshing = isPullToRefresh, hasError = false) }
            val result = if (searchInput != null) null else clipFeedUpdateUseCase.load(clipKey, loadCachedOnFailure = false)
            _state.update {
                when (result) {
                    is OperationResult.Success -> it.copy(
                        feed = result.value,
                        isLoading = false,
                        isRefreshing = false,
                        unviewedCount = countUnviewedClips(result.value),
                        scrollRequest = if (isPullToRefresh) 0 else it.scrollRequest,
                    )
                    // A failed reload keeps the feed shown; only a list with none shows the error.
                    is OperationResult.Failure -> it.copy(isLoading = false, isRefreshing = false, hasError = it.feed == null)
                    null -> it.copy(isRefreshing = false)
                }
            }
        }
    }

    fun onScrollRequestHandled() {
        _state.update { it.copy(scrollRequest = null) }
    }

    /** The list reached [index]: the next ad is fetched from the non-ad clip there on. */
    fun loadMore(index: Int) {
        val clips = _state.value.feed?.clips ?: return
        loadNextAd(clips.take(index + 1).count { !it.isAd }.minus(1).coerceAtLeast(0))
    }

    /** A clip was shown: it counts as viewed from now on. */
    fun onClipShown(clip: ClipModel) {
        if (clip.isAd || clip.id.isEmpty()) return
        clipAddViewedUseCase.add(clip.id)
        _state.update { state ->
            val feed = state.feed ?: return@update state
            val clips = feed.clips.map { if (it.id == clip.id && !it.isViewed) it.copy(isViewed = true) else it }
            val updated = feed.copy(clips = clips.toImmutableList())
            state.copy(feed = updated, unviewedCount = countUnviewedClips(updated))
        }
    }

    fun setCurrentClip(clip: ClipModel?) {
        lastClipId = currentClipId
        currentClipId = clip?.id
        _state.update { it.copy(currentClip = clip) }
    }

    /** A clip's action was followed: the viewer leaves the clip, so how it was watched is reported. */
    fun onActionClicked(url: String) {
        sendClipViewedAnalytics()
    }

    fun onActionClicked(clip: ClipModel, url: String) {
        onActionClicked(url)
    }

    /** Leaving a clip reports how it was watched. */
    fun onClipExit(clip: ClipModel) {
        sendClipViewedAnalytics()
    }

    fun onClipEnter(clip: ClipModel) {
        setCurrentClip(clip)
    }

    /** The Following list loads afresh each time it is shown. */
    fun refreshFollowing() {
        if (clipKey.isFollowing) reload(isPullToRefresh = false)
    }

    /** The list became the one on screen: the list refreshes its pages. */
    fun onFocused() {
        refreshCounter++
    }

    /** A reload settled on [page]: the ads are fetched again from there. */
    fun onReloadState(isRefreshing: Boolean, page: Int) {
        if (!isRefreshing) loadMore(page)
    }

    fun onPageVisible(page: Int) {
        loadMore(page)
    }

    // These functions need no instance state, so countUnviewedClips can run while _state is still
    // being built.
    companion object {
        /**
         * Build an [AdRequest] for the given clip, using this VM's collection, session,
         * search and analytics data.
         */
        private fun ClipFeedViewModel.createAdRequest(
            currentClip: ClipModel,
            nextClip: ClipModel?,
            indexInResult: Int,
            supportingCopyIndex: Int,
            links: String?,
        ) = AdRequest(
            collection = StorytellerAdRequestInfo.ClipsAdRequestInfo(
                clipKey.collection,
                nextClip?.categories ?: emptyList(),
                StorytellerAdRequestInfo.ItemInfo(currentClip.categories, currentClip.id),
                CountFormatter.format(currentClip.adIndex),
            ),
            playerSessionId = playerSessionId,
            links = links,
            pageType = currentClip.pageType,
            openedReason = clipKey.type,
            indexPosition = indexInResult,
            supportingCopyIndex = supportingCopyIndex,
            searchInput = searchInput,
            categories = currentClip.categories,
            logger = clipAnalyticsHolder.analyticsContext,
        )

        // Number of clips in the feed that are neither viewed nor ads
        private fun countUnviewedClips(feed: ClipFeedModel?): Int =
            feed?.clips?.count { !it.isViewed && !it.isAd } ?: 0
    }

    // remove returns true only when this session was registered, so onPlayerSessionEnded fires at
    // most once.
    override fun onCleared() {
        // Unregister player session from visibility tracker
        if (clipPlayerVisibilityTracker.activeSessions.remove(playerSessionId)) {
            clipPlayerVisibilityTracker.sessionAnalytics.onPlayerSessionEnded(playerSessionId)
        }
        pendingDisposals.clear()
        disposeAds()
        // Dispose the bottom banner ads, their jobs and their scope
        bottomBannerAdService.loggingService.debug("Disposing ClipBottomBannerAdService", "ClipBottomBannerAdService")
        // The keys are copied first, so the map can change while disposeBanner runs.
        bottomBannerAdService.bannerAds.keys.toList().forEach { key ->
            bottomBannerAdService.disposeBanner(key)
        }
        // Jobs are cancelled before their maps are cleared, or running loads could outlive the
        // ViewModel. The scope cancel then stops anything left.
        bottomBannerAdService.loadingJobs.values.forEach { job -> job.cancel() }
        bottomBannerAdService.loadingJobs.clear()
        bottomBannerAdService.clipJobs.values.forEach { job -> job.cancel() }
        bottomBannerAdService.clipJobs.clear()
        bottomBannerAdService.scope.cancel()
        // Reset last, so observers see no banner states after teardown.
        bottomBannerAdService._adStates.value = emptyMap()
        super.onCleared()
    }

    fun disposeAds() {
        // Dispose all pre-fetched standard ads
        adsByClipId.values.forEach { ad ->
            ad.standardAdMetaData?.let { standardMeta ->
                // Dispose NativeStandardAd
                standardMeta.nativeAd?.let { nativeAd ->
                    (nativeAd.nativeAdView.parent as? ViewGroup)?.removeView(nativeAd.nativeAdView)
                    // The view is detached from its parent before disposal, so no container keeps
                    // a disposed ad view.
                    nativeAd.onDispose()
                }
                // Dispose BannerStandardAd
                standardMeta.bannerStandardAd?.let { bannerAd ->
                    (bannerAd.bannerAdView.parent as? ViewGroup)?.removeView(bannerAd.bannerAdView)
                    bannerAd.onDispose()
                }
            }
        }
        // Cleared after disposal, so a later rebuildFeedForClip finds no ads to insert.
        adsByClipId.clear()
    }

    /**
     * Pre-fetch the next between-clips ad at or after the user's current position.
     *
     * @param viewedIndex The 0-based index of the current non-ad clip. Ad positions are
     *                    compared against each clip's index plus one, the user's 1-based count.
     *
     * The first ad goes at the configured start index, then one every configured interval.
     * On success the ad is stored and the feed is rebuilt to show it after its clip.
     */
    private fun loadNextAd(viewedIndex: Int) {
        // Between-clips only: ads are injected inline by pre-fetching.
        val chosenCfg = clipGetAdFrequencyUseCase.settingsRepository.getSettings().clipAds.configuration
            as? ClipAdsConfiguration.BetweenClips ?: return
        val frequency = chosenCfg.interval ?: return

        // Position of the first ad, as a 1-based clip count
        val chosenInitialIndexCfg = clipGetAdInitialIndexUseCase.settingsRepository.getSettings().clipAds.configuration
            as? ClipAdsConfiguration.BetweenClips
        // Only used when it compares against 1-based counts. If it is 3 and the frequency is 5,
        // ads follow clips 3, 8, 13…, that is indexes 2, 7, 12.
        val initialIndexConfig = CountFormatter.format(chosenInitialIndexCfg?.startIndex)

        val feedModel = uiState.value.feed ?: return
        val clips = feedModel.clips
            .filter { !it.isAd }  // Filter ads using ClipModel.isAd

        // Passed to the request as supportingCopyIndex and stored on the ad clip.
        val analyticsCollectionCount = feedModel.analyticsCollectionCount()

        val clipIndex = clips.indexOfFirst { clip ->
            val index = clips.indexOf(clip)
            // Clips before the viewed position are never considered, so ads are fetched only ahead
            // of or at the user.
            if (index < viewedIndex) return@indexOfFirst false

            // These are the users counting index, hence the + 1
            val currentIndex = index + 1
            val adFetched = adsByClipId.containsKey(clip.id)
            val alreadyPending = pendingAdClipIds.contains(clip.id)

            // First ad at startIndex, then every frequency after
            val isInitialAdPosition = currentIndex == initialIndexConfig
            val isPeriodicAdPosition = currentIndex > initialIndexConfig &&
                (currentIndex - initialIndexConfig) % frequency == 0

            // Only the first eligible clip is picked, so each call starts at most one fetch.
            !adFetched && !alreadyPending && !clip.isAd && (isInitialAdPosition || isPeriodicAdPosition)
        }

        if (clipIndex == -1) {
            return
        }
        // The ad request gets this clip's index among non-ad clips as its position.
        val currentClip = clips[clipIndex]
        // Null at the end of the feed. The request then sends empty next-clip categories.
        val nextClip = clips.getOrNull(clipIndex + 1)

        // Start pre-fetch
        if (adsByClipId.containsKey(currentClip.id)) {
            return
        }
        // The set's add is atomic, so two concurrent calls cannot both start a fetch for the same
        // clip.
        if (!pendingAdClipIds.add(currentClip.id)) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = createAdRequest(currentClip, nextClip, clipIndex, analyticsCollectionCount, null)

                clipGetAdUseCase.execute(request).fold(
                    onSuccess = { ad ->
                        ad?.let {
                            // An ad without standard metadata is not stored or shown.
                            if (it.standardAdMetaData == null) {
                                return@let
                            }
                            // The ad clip carries the host clip's adIndex and position, so its
                            // analytics match where it appears.
                            val clipWithIndex = ClipUiModelTransformer.copyWithAdIndex(
                                adClip = it,
                                adIndex = currentClip.adIndex,
                                positionIndex = currentClip.currentPosition,
                                collectionCount = analyticsCollectionCount,
                            )
                            // The ad is stored before its pending id is removed. At every moment
                            // one of the two sets holds the id, so no duplicate fetch can start.
                            adsByClipId[currentClip.id] = clipWithIndex
                            pendingAdClipIds.remove(currentClip.id)
                            rebuildFeedForClip(currentClip.id)
                        }
                    },
                    onFailure = {
                        pendingAdClipIds.remove(currentClip.id)
                    }
                )
            } catch (e: Exception) {
                // Any exception, including from building the request, releases the id so a later
                // call can retry this clip.
                pendingAdClipIds.remove(currentClip.id)
            }
        }
    }

    // A null id forces a rebuild. Otherwise it is skipped when the ad isn't stored or is already
    // in the feed.
    private fun rebuildFeedForClip(placeholderClipId: String?) {
        _state.update { state ->
            val currentFeed = state.feed ?: return@update state
            val clips = currentFeed.clips
            if (placeholderClipId != null) {
                val adClip = adsByClipId[placeholderClipId]
                if (adClip == null || clips.any { it.id == adClip.id }) {
                    return@update state
                }
            }

            // Remove all ads from the feed
            val baseClips = clips.filter { !it.isAd }

            // Insert each loaded ad right after the clip it belongs to
            val mergedClips = ArrayList<ClipModel>()
            // The feed is rebuilt from non-ad clips, so each stored ad appears once, right after
            // its clip, however often this runs.
            for (clip in baseClips) {
                mergedClips.add(clip)
                if (adsByClipId.containsKey(clip.id)) {
                    mergedClips.add(adsByClipId[clip.id]!!)
                }
            }

            val updatedFeed = currentFeed.copy(clips = mergedClips.toImmutableList())

            // Ads are excluded from the count, so inserting them leaves unviewedCount unchanged.
            state.copy(
                feed = updatedFeed,
                unviewedCount = countUnviewedClips(updatedFeed),
            )
        }
    }
}
