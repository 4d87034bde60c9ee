package com.torsano.ui.di

import coil.ImageLoader
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PrefsServiceImpl
import com.torsano.data.stories.StoriesReadStatus
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.ads.ports.AdContextHolder
import com.torsano.domain.ads.ports.AdsContextProvider
import com.torsano.domain.audio.MuteStateController
import com.torsano.ui.customviews.StorytellerPlayerImpl
import com.torsano.ui.debugtools.DebugTools
import com.torsano.ui.debugtools.DebugToolsImpl
import com.torsano.ui.pager.ScreenController
import com.torsano.ui.pager.StoriesDataSource
import com.torsano.ui.pager.StoryAudioFocusManager
import com.torsano.ui.pager.StoryNavigator
import dagger.internal.Provider

/**
 * What the story player's screens take from the SDK's component [appComponent]: its stories, log,
 * read status, ad context, mute state and image loader, and the player's own parts (one each: its
 * preferences, video player, sound, and the stories data source the open player works on).
 */
internal class UiComponentImpl(val appComponent: StorytellerDiComponent) {
    val storytellerDataManagerProvider: Provider<StoriesRepository> =
        Provider { appComponent.storiesRepositoryProvider.get() as StoriesRepository }
    val loggingServiceProvider: Provider<LoggingService> =
        Provider { appComponent.platformProvider.get() as LoggingService }
    private val prefsService by lazy { PrefsServiceImpl(appComponent.context) }
    val prefsServiceProvider: Provider<PrefsServiceImpl> = Provider { prefsService }
    private val storytellerPlayer by lazy { StorytellerPlayerImpl(appComponent.context, loggingServiceProvider.get()) }
    val storytellerPlayerProvider: Provider<StorytellerPlayerImpl> = Provider { storytellerPlayer }
    val storyNavigatorProvider: Provider<StoryNavigator> = Provider { StoryNavigator }
    val interactionTrackerProvider: Provider<StoriesReadStatus> =
        Provider { appComponent.storiesReadStatusProvider.get() as StoriesReadStatus }
    val screenControllerProvider: Provider<ScreenController> = Provider { ScreenController() }
    val debugToolsProvider: Provider<DebugTools> = Provider { DebugToolsImpl(loggingServiceProvider.get()) }
    val adsContextProviderProvider: Provider<AdsContextProvider> =
        Provider { appComponent.adContextProvider.get() as AdContextHolder }
    val globalMuteStateManagerProvider: Provider<MuteStateController> =
        Provider { appComponent.audioManagerProvider.get() as MuteStateController }
    private val storyAudioFocusManager by lazy { StoryAudioFocusManager(appComponent.context, globalMuteStateManagerProvider.get()) }
    val storyAudioFocusManagerProvider: Provider<StoryAudioFocusManager> = Provider { storyAudioFocusManager }
    val imageLoaderProvider: Provider<ImageLoader> = Provider { appComponent.imageLoaderProvider.get() as ImageLoader }

    val storiesDataSource: Lazy<StoriesDataSource> = lazy { StoriesDataSource() }
}

/** Holds the story player's component, built on first use from the SDK's global one. */
internal object UiComponentHolder {
    @Volatile
    private var component: UiComponentImpl? = null

    fun component(): UiComponentImpl = component ?: synchronized(this) {
        component ?: UiComponentImpl(GlobalComponentProvider.getGlobalComponent()).also { component = it }
    }
}
