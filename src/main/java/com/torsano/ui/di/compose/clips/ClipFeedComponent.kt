/*
 * Turns the arguments a clips list is opened with into a ready ClipFeedViewModel. The global DI
 * component is fetched once at construction. clipFeedViewModel then pulls shared services out of
 * that component's providers and casts each to the type it needs. It wraps most of them in freshly
 * made use cases and passes them, with the list's own inputs, to the view model's constructor. The
 * only state kept beyond a single call is the visibility tracker in the companion object, which
 * every instance in the process shares.
 */
package com.torsano.ui.di.compose.clips

import com.torsano.cliprefactoring.data.cache.ClipCache
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.providers.ClipBottomBannerAdService
import com.torsano.cliprefactoring.domain.repository.ClipRepository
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
import com.torsano.cliprefactoring.presentation.clip.list.ClipFeedViewModel
import com.torsano.cliprefactoring.presentation.clip.utils.ClipDisplayConfig
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.data.platform.LoggingService
import com.torsano.data.settings.SettingsRepository
import com.torsano.device.userattibutes.UserAttributesStore
import com.torsano.domain.audio.MuteStateController
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.analytics.AnalyticsScreenUseCase
import com.torsano.domain.usecases.analytics.AnalyticsUseCase
import com.torsano.domain.usecases.analytics.AdAnalyticsUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.search.SearchInput

/**
 * The component a clips list remembers: the feed it opens on and its inputs over the global
 * component, which builds the list's view model. A list that is not visible does not listen to
 * the cached feed.
 */
internal class ClipFeedComponent(
    val startClipId: String,
    val clipKey: ClipKey,
    val feedModel: ClipFeedModel?,
    val searchInput: SearchInput?,
    val uiTheme: UiTheme.Theme?,
    val isVisible: Boolean,
    val openedReason: OpenedReason,
    val clipAnalyticsHolder: ClipAnalyticsHolder,
) : ComponentScope {
    /**
     * Resolved when the object is made, so a global component must already be available then, and
     * every later clipFeedViewModel call draws on this same component.
     */
    private val component: StorytellerDiComponent = GlobalComponentProvider.getGlobalComponent()

    /**
     * Each call builds a new view model with new use cases, a new LoadingManager and a new
     * ThemeHolder; only what the providers hand back and the companion's tracker can be shared
     * between calls.
     */
    fun clipFeedViewModel(): ClipFeedViewModel {
        // Services used by more than one argument below are fetched once so those arguments
        // receive the same object: the cache data source feeds both the listen use case and the
        // cache writer, the settings repository feeds four use cases, the logging service goes to
        // the view model and the banner service, and the ad analytics reaches three consumers.
        // Each cast throws ClassCastException if a provider returns another type.
        val repository = component.clipRepositoryFactory.get() as ClipRepository
        val cacheDataSource = component.clipLocalDataSourceProvider.get() as ClipCacheDataSource
        val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
        val loggingService = component.loggingServiceProvider.get() as LoggingService
        val adAnalytics = component.trackEventUseCaseProvider.get() as AdAnalyticsUseCase
        // skipFeedListen is the inverse of isVisible: a component made with isVisible = false
        // yields skipFeedListen = true, and isVisible = true yields false.
        return ClipFeedViewModel(
            startClipId = startClipId,
            initialFeed = feedModel,
            clipKey = clipKey,
            searchInput = searchInput,
            theme = uiTheme,
            skipFeedListen = !isVisible,
            openedReason = openedReason,
            clipAnalyticsHolder = clipAnalyticsHolder,
            clipFeedUpdateUseCase = ClipFeedUpdateUseCase(repository),
            clipListenFeedUseCase = ClipListenFeedUseCase(cacheDataSource),
            loadingManager = LoadingManager(),
            clipAddViewedUseCase = ClipAddViewedUseCase(component.clipsCacheProvider.get() as ClipCache),
            clipGetPagingConfigUseCase = ClipGetPagingConfigUseCase(settingsRepository),
            clipGetAdUseCase = ClipGetAdUseCase(),
            clipGetAdFrequencyUseCase = ClipGetAdFrequencyUseCase(settingsRepository),
            clipGetAdInitialIndexUseCase = ClipGetAdInitialIndexUseCase(settingsRepository),
            themeHolder = ThemeHolder(component.context),
            settingsThemeGetUseCase = SettingsThemeGetUseCase(settingsRepository),
            clipAnalyticsManager = AnalyticsScreenUseCase(),
            clipAdsAnalyticsManager = adAnalytics,
            clipPlayerVisibilityTracker = visibilityTracker(adAnalytics),
            durationViewedManager = component.analyticsUseCaseProvider.get() as AnalyticsUseCase,
            clipSaveEntityUseCase = ClipFeedCacheWriter(cacheDataSource),
            userCustomAttributesGetSizeUseCase =
                UserCustomAttributesGetSizeUseCase(component.deviceAttributesProvider.get() as UserAttributesStore),
            loggingService = loggingService,
            globalMuteStateManager = component.audioManagerProvider.get() as MuteStateController,
            bottomBannerAdService = ClipBottomBannerAdService(
                component.adContextProvider.get() as com.torsano.domain.ads.ports.AdContextSource,
                loggingService,
                component.adsPortProvider.get() as com.torsano.domain.ads.ports.StorytellerModulesProvider,
                adAnalytics,
            ),
            clipAudioFocusManager = component.clipDisplayUtilsProvider.get() as ClipDisplayConfig,
        )
    }

    /**
     * Companion state outlives every ClipFeedComponent and lasts as long as the class stays
     * loaded.
     */
    private companion object {
        // One tracker serves every clip feed of the process (its doc: every clip feed shares it).
        private var tracker: ClipPlayerVisibilityTracker? = null

        /**
         * The first call builds the tracker with its argument and stores it. Every later call
         * returns that same tracker and ignores the analytics passed in, so the tracker keeps the
         * instance it was first given.
         */
        fun visibilityTracker(analytics: AdAnalyticsUseCase): ClipPlayerVisibilityTracker =
            tracker ?: ClipPlayerVisibilityTracker(analytics).also { tracker = it }
    }
}
