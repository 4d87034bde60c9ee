/*
 * Builds the SDK's object graph by hand, in the shape of Dagger's generated code. The constructor
 * creates every provider and factory in dependency order, and each one takes the providers it
 * needs as arguments. Most providers are wrapped in DoubleCheck, which calls its delegate on the
 * first get() and then returns that same instance to every later caller. InstanceFactory entries
 * always return one fixed object. Plain factories that are kept unwrapped are handed to other
 * factories, which call get() on them themselves. createClipRepository, createCardRepository and
 * the companion's create build new objects outside the cache, but they read their shared inputs
 * from the cached providers.
 */
package com.torsano.ui.di

import android.content.Context

import com.torsano.cliprefactoring.domain.usecase.clip.ClipUseCase2
import com.torsano.cliprefactoring.domain.usecase.clip.ObserveClipsUseCaseFactory
import com.torsano.data.DataCoordinatorFactory
import com.torsano.domain.usecases.analytics.AnalyticsSessionFactory
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.domain.usecases.interactions.StoryInteractionsUseCaseFactory
import com.torsano.ui.common.ActionHandler
import com.torsano.ui.common.ActionHandlerFactory
import com.torsano.ui.common.PlayerPoolFactory
import com.torsano.ui.compose.components.cards.ActionManager
import com.torsano.ui.compose.components.cards.ActionManager_Factory
import com.torsano.ui.compose.components.cards.CardAudioFocusManager_Factory
import com.torsano.ui.compose.components.cards.CardAudioSessionManager_Factory
import com.torsano.ui.compose.viewmodel.StorytellerTileAnimationController_Factory
import com.torsano.ui.customviews.ImageLoaderFactory
import com.torsano.ui.di.modules.StoriesApiModuleFactory
import com.torsano.ui.di.modules.CacheEvictorModuleFactory
import com.torsano.ui.di.modules.HttpCacheModuleFactory
import com.torsano.ui.di.modules.CategoriesApiModuleFactory
import com.torsano.ui.di.modules.MediaCacheModuleFactory
import com.torsano.ui.di.modules.ConfigApiModuleFactory
import com.torsano.ui.di.modules.DatabaseModuleFactory
import com.torsano.ui.di.modules.OkHttpBuilderModuleFactory
import com.torsano.ui.di.modules.RetrofitModuleFactory
import com.torsano.ui.di.modules.SearchApiModuleFactory
import com.torsano.ui.di.modules.SettingsApiModuleFactory
import com.torsano.ui.di.modules.DeviceModuleFactory
import com.torsano.ui.di.modules.AppVersionInfoModuleFactory
import com.torsano.ui.di.modules.PreferencesModuleFactory
import com.torsano.ui.di.modules.UserAgentModuleFactory
import com.torsano.ui.di.modules.AppInfoModuleFactory
import com.torsano.ui.di.modules.PreferencesStoreModuleFactory
import com.torsano.ui.di.modules.IoDispatcherModuleFactory
import com.torsano.ui.di.modules.ContextModuleFactory
import com.torsano.ui.di.modules.AudioFocusModuleFactory
import com.torsano.ui.list.StorytellerSearchDelegate_Factory
import com.torsano.ui.list.clips.StorytellerClipsControllerManager_Factory
import com.torsano.ui.pager.PagerItemViewModelFactory
import com.torsano.ui.pager.PagerItemViewModelAssistedFactory
import com.torsano.ui.pager.PagerViewModelFactory
import com.torsano.ui.pager.PagerViewModelAssistedFactory
import com.torsano.ui.pager.PagerStateHolderFactory
import com.torsano.ui.pager.pages.WebPageViewModelFactory
import com.torsano.ui.pager.pages.WebPageViewModelAssistedFactory
import com.torsano.ui.pager.pages.ImagePageViewModelFactory
import com.torsano.ui.pager.pages.ImagePageViewModelAssistedFactory
import com.torsano.ui.pager.pages.VideoPageViewModelFactory
import com.torsano.ui.pager.pages.VideoPageViewModelAssistedFactory
import com.torsano.ui.pager.pages.TextPageViewModelFactory
import com.torsano.ui.pager.pages.TextPageViewModelAssistedFactory

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

import retrofit2.Retrofit

/**
 * clipsModuleStubTwo is only passed to sessionProvider's factory in init and is not kept as a
 * property. context is kept because the companion's create reads it directly.
 */
class StorytellerDiComponent(
  clipsModuleStubTwo: ClipsModuleStubTwo,
  val context: Context
) : ComponentScope {

  val selfReference = this

  /**
   * Assigned first in init because many later providers take it as an argument, among them the
   * preload manager, image loader, ads ports, API interceptor, downloads, share sheet and
   * interactions daemon.
   */
  val platformProvider: Provider<*>
  /** The platform is the SDK's logging service; read under this name by the lists and activities. */
  val loggingServiceProvider: Provider<*>
    get() = platformProvider
  val componentHandle: ComponentHandle
  val dispatcherProvider: Provider<*>
  val scopeProvider: Provider<*>
  val sessionProvider: Provider<*>
  val screenEventsProvider: Provider<*>
  val screenEventsDispatcherProvider: Provider<*>
  /**
   * InstanceFactory over the constructor's context. Every get() returns that same Context, so it
   * needs no DoubleCheck.
   */
  val contextFactory: Factory<*>
  val contextModuleProvider: Provider<*>
  val preferencesProvider: Provider<*>
  val ioDispatcherProvider: Provider<*>
  val deviceProvider: Provider<*>
  val appInfoProvider: Provider<*>
  val serializerProvider: Provider<*>
  val converterProvider: Provider<*>
  val jsonProvider: Provider<*>
  /**
   * Kept as a plain factory so that three separate DoubleCheck wrappers can be built on it:
   * storyStorageProvider, storageProvider and settingsStorageProvider. Each wrapper caches its own
   * result, independent of the other two.
   */
  val storageFactory: com.torsano.data.storage.StorageFactory
  val storyStorageProvider: Provider<*>
  val storiesCacheProvider: Provider<*>
  val storiesStateProvider: Provider<*>
  val storiesRepositoryProvider: Provider<*>
  val preloadManagerProvider: Provider<*>
  val imageLoaderProvider: Provider<*>
  val storageProvider: Provider<*>
  /**
   * Holds one assisted-factory object. It is built over the onboarding delegate factory, whose
   * inputs are screen events, the image loader and storage.
   */
  val onboardingViewModelFactory: Factory<*>
  val pagerStateHolderProvider: Provider<*>
  /**
   * Not cached. MediaCacheModuleFactory and OkHttpClientFactory each receive this factory and call
   * get() on it themselves.
   */
  val okHttpBuilderFactory: OkHttpBuilderModuleFactory
  val databaseProvider: Provider<*>
  val mediaCacheProvider: Provider<*>
  val videoPreloaderProvider: Provider<*>
  val playerPoolProvider: Provider<*>
  val interactionsStoreProvider: Provider<*>
  /**
   * Kept unwrapped next to its DoubleCheck wrapper, interactionsRepositoryProvider. Only the
   * wrapper is passed on to consumers in init.
   */
  val interactionsRepositoryFactory: com.torsano.data.interactions.InteractionsRepositoryFactory
  val interactionsRepositoryProvider: Provider<*>
  val audioSettingsProvider: Provider<*>
  val audioStateProvider: Provider<*>
  val audioManagerProvider: Provider<*>
  val audioFocusProvider: Provider<*>
  /**
   * The raw view-model factory. pagerViewModelAssistedFactory wraps it, and consumers reach it
   * only through that wrapper.
   */
  val pagerViewModelFactory: PagerViewModelFactory
  val pagerViewModelAssistedFactory: Factory<*>
  val debugToolsFactory: com.torsano.ui.debugtools.DebugToolsFactory
  val debugToolsProvider: Provider<*>
  val adsPortFactory: com.torsano.domain.ads.ports.AdsPortFactory
  val adsPortProvider: Provider<*>
  val adContextProvider: Provider<*>
  val networkInfoProvider: Provider<*>
  val apiInterceptorProvider: Provider<*>
  val okHttpClientProvider: Provider<*>
  val retrofitProvider: Provider<*>
  val searchApiProvider: Provider<*>
  val searchRemoteDataSourceProvider: Provider<*>
  val deviceAttributesProvider: Provider<*>
  val deviceInfoProvider: Provider<*>
  val settingsApiProvider: Provider<*>
  val storiesReadStatusProvider: Provider<*>
  /**
   * Not cached. It is passed unwrapped into StorageServiceFactory, so the storage service pulls
   * from it directly.
   */
  val interactionsUseCaseFactory: com.torsano.domain.usecases.interactions.InteractionsUseCaseFactory
  val clipsCacheProvider: Provider<*>
  val audioPreferencesProvider: Provider<*>
  val storageServiceProvider: Provider<*>
  val settingsRemoteDataSourceProvider: Provider<*>
  val settingsStorageProvider: Provider<*>
  val settingsRepositoryProvider: Provider<*>
  /**
   * The raw local data source factory. clipLocalDataSourceProvider is its cached wrapper, and that
   * wrapper is what consumers receive.
   */
  val clipLocalDataSourceFactory: com.torsano.cliprefactoring.data.datasource.clip.ClipLocalDataSourceFactory
  val clipLocalDataSourceProvider: Provider<*>
  /**
   * Both clip factories stay uncached. The API factory feeds the remote data source factory, and
   * that factory goes unwrapped into UserAttributesRepositoryFactory and ClipRepositoryFactory.
   */
  val clipsApiFactory: com.torsano.ui.di.compose.clips.ClipsApiProviderFactory
  val clipRemoteDataSourceFactory: com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSourceFactory
  val userAttributesRepositoryProvider: Provider<*>
  val userAttributesProvider: Provider<*>
  val searchRepositoryProvider: Provider<*>
  val downloadManagerProvider: Provider<*>
  val shareBottomSheetProvider: Provider<*>
  val getSubtitlesUseCaseFactory: com.torsano.cliprefactoring.domain.usecase.subtitle.GetSubtitlesUseCaseFactory
  val setSubtitlesUseCaseFactory: com.torsano.cliprefactoring.domain.usecase.subtitle.SetSubtitlesUseCaseFactory
  val subtitleSettingsUseCaseProvider: Provider<*>
  val actionHandlerFactory: ActionHandlerFactory
  /**
   * Not cached. It is shared as a factory by the observe, like, share and view clip use-case
   * factories.
   */
  val clipRepositoryFactory: com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory
  val observeClipsUseCaseFactory: ObserveClipsUseCaseFactory
  /**
   * Built from the action handler factory, the platform provider and the observe-clips factory.
   * pagerItemViewModelFactory receives it.
   */
  val actionManagerFactory: ActionManager_Factory
  val settingsUseCaseFactory: com.torsano.domain.usecases.settings.SettingsUseCaseFactory
  val pagerItemViewModelFactory: PagerItemViewModelFactory
  val pagerItemViewModelAssistedFactory: Factory<*>
  val textPageViewModelFactory: TextPageViewModelFactory
  val textPageViewModelAssistedFactory: Factory<*>
  val videoPageViewModelFactory: VideoPageViewModelFactory
  val videoPageViewModelAssistedFactory: Factory<*>
  val imagePageViewModelFactory: ImagePageViewModelFactory
  val imagePageViewModelAssistedFactory: Factory<*>
  val webPageViewModelFactory: WebPageViewModelFactory
  val webPageViewModelAssistedFactory: Factory<*>
  val audioPageViewModelFactory: com.torsano.ui.pager.pages.AudioPageViewModelFactory
  val audioPageViewModelAssistedFactory: Factory<*>
  val clipProvidersProvider: Provider<*>
  val storiesApiProvider: Provider<*>
  val storiesApiServiceProvider: Provider<*>
  val interactionsDaemonProvider: Provider<*>
  val analyticsUseCaseProvider: Provider<*>
  val dataCoordinatorProvider: Provider<*>
  val adsCacheProvider: Provider<*>
  val workManagerProvider: Provider<*>
  /**
   * The like, share and view use-case factories each wrap clipRepositoryFactory. The like factory
   * is also used by storyInteractionsUseCaseFactory.
   */
  val clipLikeUseCaseFactory: com.torsano.cliprefactoring.domain.usecase.clip.ClipLikeUseCaseFactory
  val clipShareUseCaseFactory: com.torsano.cliprefactoring.domain.usecase.clip.ClipShareUseCaseFactory
  val clipViewUseCaseFactory: com.torsano.cliprefactoring.domain.usecase.clip.ClipViewUseCaseFactory
  val cardApiProvider: Provider<*>
  val cardRemoteDataSourceFactory: com.torsano.remote.card.CardRemoteDataSourceFactory
  val cardCacheStoreProvider: Provider<*>
  val clipInteractionsUseCaseFactory: com.torsano.domain.usecases.interactions.ClipInteractionsUseCaseFactory
  val storyInteractionsUseCaseFactory: StoryInteractionsUseCaseFactory
  val tileAnimationProvider: Provider<*>
  val clipsControllerManagerProvider: Provider<*>
  val timeProvider: Provider<*>
  val analyticsTrackerProvider: Provider<*>
  val pagerDelegateProvider: Provider<*>
  val adsStateProvider: Provider<*>
  val userAgentProvider: Provider<*>
  val trackEventUseCaseProvider: Provider<*>
  val collectionsApiProvider: Provider<*>
  val clipsDataProvider: Provider<*>
  val adsRepositoryProvider: Provider<*>
  val analyticsReporterProvider: Provider<*>
  val categoriesApiProvider: Provider<*>
  val configApiProvider: Provider<*>
  val appVersionInfoProvider: Provider<*>
  val cardAudioFocusManagerProvider: Provider<*>
  val cardAudioSessionManagerProvider: Provider<*>
  val clipStateMapperProvider: Provider<*>
  val clipDisplayUtilsProvider: Provider<*>

  /**
   * Kotlin rejects reading a val before init assigns it, so each line must come after every
   * provider it takes as an argument. For example, retrofitProvider needs storageProvider,
   * okHttpClientProvider, jsonProvider and converterProvider, and all four are assigned above it.
   */
  init {
    platformProvider = DoubleCheck.provider(com.torsano.data.platform.PlatformModuleFactory.INSTANCE)
    // This must be assigned before sessionProvider, which takes it as an argument.
    componentHandle = ComponentHandle(this)
    dispatcherProvider = DoubleCheck.provider(com.torsano.ui.di.modules.DispatcherModuleFactory.INSTANCE)
    // The coroutine scope is built from the dispatcher provider. It is later shared by the session
    // and the screen-events dispatcher.
    scopeProvider = DoubleCheck.provider(com.torsano.ui.di.modules.ScopeModuleFactory(dispatcherProvider))
    // The session factory takes the clips module stub, the platform, the component handle and the
    // scope. It is cached, and the clips controller manager receives it.
    sessionProvider = DoubleCheck.provider(
      ClipsModuleStubTwoFactory(
        clipsModuleStubTwo,
        platformProvider,
        componentHandle,
        scopeProvider
      )
    )
    screenEventsProvider = DoubleCheck.provider(com.torsano.ui.pager.screenevents.ScreenEventsBusFactory.INSTANCE)
    // The events bus and its dispatcher are cached separately. Onboarding and the pager view
    // models both take both of them.
    screenEventsDispatcherProvider =
      DoubleCheck.provider(com.torsano.ui.pager.screenevents.ScreenEventsDispatcherFactory(scopeProvider))
    contextFactory = InstanceFactory.create(context)
    contextModuleProvider = DoubleCheck.provider(ContextModuleFactory(contextFactory))
    preferencesProvider = DoubleCheck.provider(PreferencesModuleFactory(contextFactory))
    ioDispatcherProvider = DoubleCheck.provider(IoDispatcherModuleFactory.INSTANCE)
    // A local val, not a field. It is reachable only through deviceProvider, which gets it
    // together with the context module.
    val preferencesStoreProvider =
      DoubleCheck.provider(PreferencesStoreModuleFactory(preferencesProvider, ioDispatcherProvider))
    deviceProvider = DoubleCheck.provider(DeviceModuleFactory(contextModuleProvider, preferencesStoreProvider))
    appInfoProvider = DoubleCheck.provider(AppInfoModuleFactory(contextModuleProvider, preferencesProvider))
    serializerProvider = DoubleCheck.provider(com.torsano.ui.di.modules.SerializerModuleFactory.INSTANCE)
    converterProvider = DoubleCheck.provider(com.torsano.ui.di.modules.ConverterModuleFactory(serializerProvider))
    jsonProvider = DoubleCheck.provider(com.torsano.ui.di.modules.JsonModuleFactory.INSTANCE)
    // Storage is built from the context instance factory and the JSON provider.
    storageFactory = com.torsano.data.storage.StorageFactory(contextFactory, jsonProvider)
    // The first of the three DoubleCheck wraps over storageFactory. It feeds the stories
    // repository and the story interactions use-case factory.
    storyStorageProvider = DoubleCheck.provider(storageFactory)
    storiesCacheProvider = DoubleCheck.provider(com.torsano.data.stories.StoriesCacheFactory.INSTANCE)
    storiesStateProvider = DoubleCheck.provider(com.torsano.data.stories.StoriesStateFactory.INSTANCE)
    // The stories repository combines the story storage, the cache and the state. Each of those is
    // a cached singleton, so consumers of this repository share them.
    storiesRepositoryProvider = DoubleCheck.provider(
      com.torsano.data.stories.StoriesRepositoryFactory(
        storyStorageProvider,
        storiesCacheProvider,
        storiesStateProvider
      )
    )
    // The preload manager takes seven inputs: device, app info, preferences, converter, platform,
    // IO dispatcher and the stories repository. All seven are assigned above this line.
    preloadManagerProvider = DoubleCheck.provider(
      com.torsano.data.preloading.PreloadManagerFactory(
        deviceProvider,
        appInfoProvider,
        preferencesProvider,
        converterProvider,
        platformProvider,
        ioDispatcherProvider,
        storiesRepositoryProvider
      )
    )
    // The image loader is cached here. The onboarding, text, video, image, web and audio page view
    // models all take it.
    imageLoaderProvider = DoubleCheck.provider(
      ImageLoaderFactory(
        contextFactory,
        platformProvider,
        preloadManagerProvider,
        ioDispatcherProvider,
        appInfoProvider,
        converterProvider
      )
    )
    // The second DoubleCheck over storageFactory. It caches its own instance, separate from
    // storyStorageProvider, and most storage-based providers below use this one.
    storageProvider = DoubleCheck.provider(storageFactory)
    val onboardingDelegateFactory = com.torsano.ui.onboarding.OnboardingViewModelFactory(
      screenEventsProvider,
      screenEventsDispatcherProvider,
      imageLoaderProvider,
      storageProvider
    )
    onboardingViewModelFactory =
      InstanceFactory.create(com.torsano.ui.onboarding.OnboardingViewModelAssistedFactory(onboardingDelegateFactory))
    pagerStateHolderProvider = DoubleCheck.provider(PagerStateHolderFactory.INSTANCE)
    // A local val. The HTTP cache is reached only through okHttpBuilderFactory.
    val httpCacheProvider = DoubleCheck.provider(HttpCacheModuleFactory(contextFactory))
    okHttpBuilderFactory = OkHttpBuilderModuleFactory(httpCacheProvider)
    databaseProvider = DoubleCheck.provider(DatabaseModuleFactory(contextFactory))
    val cacheEvictorProvider = DoubleCheck.provider(CacheEvictorModuleFactory(contextFactory))
    // The media cache receives the builder factory unwrapped, along with the database and the
    // cache evictor.
    mediaCacheProvider = DoubleCheck.provider(
      MediaCacheModuleFactory(contextFactory, okHttpBuilderFactory, databaseProvider, cacheEvictorProvider)
    )
    videoPreloaderProvider = DoubleCheck.provider(
      com.torsano.data.preloading.VideoPreloaderFactory(contextFactory, storiesRepositoryProvider, mediaCacheProvider)
    )
    // The player pool needs the video preloader, the preload manager and the media cache. It is
    // shared by the pager item and video page view models.
    playerPoolProvider = DoubleCheck.provider(
      PlayerPoolFactory(contextFactory, videoPreloaderProvider, preloadManagerProvider, mediaCacheProvider)
    )
    interactionsStoreProvider =
      DoubleCheck.provider(com.torsano.data.interactions.InteractionsStoreFactory.INSTANCE)
    interactionsRepositoryFactory = com.torsano.data.interactions.InteractionsRepositoryFactory(interactionsStoreProvider)
    interactionsRepositoryProvider = DoubleCheck.provider(interactionsRepositoryFactory)
    audioSettingsProvider = DoubleCheck.provider(com.torsano.domain.audio.AudioSettingsFactory(storageProvider))
    audioStateProvider = DoubleCheck.provider(com.torsano.domain.audio.AudioStateFactory(storageProvider))
    // The audio manager is built from the audio settings and the audio state, and both of those
    // read storageProvider.
    audioManagerProvider =
      DoubleCheck.provider(com.torsano.domain.audio.AudioManagerFactory(audioSettingsProvider, audioStateProvider))
    audioFocusProvider = DoubleCheck.provider(AudioFocusModuleFactory(contextFactory, audioManagerProvider))
    pagerViewModelFactory = PagerViewModelFactory(
      interactionsRepositoryProvider,
      screenEventsProvider,
      screenEventsDispatcherProvider,
      audioManagerProvider,
      audioFocusProvider
    )
    // InstanceFactory always returns this one assisted-factory object. The object is built over
    // pagerViewModelFactory.
    pagerViewModelAssistedFactory = InstanceFactory.create(PagerViewModelAssistedFactory(pagerViewModelFactory))
    debugToolsFactory = com.torsano.ui.debugtools.DebugToolsFactory(storageProvider)
    debugToolsProvider = DoubleCheck.provider(debugToolsFactory)
    adsPortFactory = com.torsano.domain.ads.ports.AdsPortFactory(platformProvider)
    adsPortProvider = DoubleCheck.provider(adsPortFactory)
    // The ad context the open player sets, which the clips' bottom banners wait for.
    adContextProvider = DoubleCheck.provider(
      Factory { com.torsano.domain.ads.ports.AdContextHolder(platformProvider.get() as com.torsano.data.platform.LoggingService) }
    )
    // Network info goes into both the API interceptor and the analytics tracker.
    networkInfoProvider =
      DoubleCheck.provider(com.torsano.ui.di.modules.NetworkInfoModuleFactory(contextFactory))
    apiInterceptorProvider = DoubleCheck.provider(
      com.torsano.remote.api.interceptors.ApiInterceptorFactory(storageProvider, platformProvider, networkInfoProvider)
    )
    // OkHttpClientFactory is not cached on its own, so this DoubleCheck builds the client once.
    // That one client is shared by Retrofit, the share bottom sheet and the interactions daemon.
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory(okHttpBuilderFactory, apiInterceptorProvider))
    // Retrofit is cached once here. The search, settings, clips, stories, card, collections,
    // categories and config APIs are all created from it.
    retrofitProvider = DoubleCheck.provider(
      RetrofitModuleFactory(storageProvider, okHttpClientProvider, jsonProvider, converterProvider)
    )
    searchApiProvider = DoubleCheck.provider(SearchApiModuleFactory(retrofitProvider))
    searchRemoteDataSourceProvider =
      DoubleCheck.provider(com.torsano.remote.search.SearchRemoteDataSourceFactory(searchApiProvider))
    deviceAttributesProvider =
      DoubleCheck.provider(com.torsano.device.userattibutes.DeviceAttributesFactory(contextFactory))
    deviceInfoProvider =
      DoubleCheck.provider(com.torsano.device.userattibutes.DeviceInfoProviderFactory(contextFactory))
    settingsApiProvider = DoubleCheck.provider(SettingsApiModuleFactory(retrofitProvider))
    storiesReadStatusProvider = DoubleCheck.provider(com.torsano.data.stories.StoriesReadStatusFactory.INSTANCE)
    interactionsUseCaseFactory = com.torsano.domain.usecases.interactions.InteractionsUseCaseFactory(
      storageProvider,
      storiesRepositoryProvider,
      storiesReadStatusProvider,
      storiesStateProvider,
      storiesCacheProvider
    )
    clipsCacheProvider = DoubleCheck.provider(com.torsano.cliprefactoring.data.cache.ClipsCacheFactory.INSTANCE)
    audioPreferencesProvider = DoubleCheck.provider(com.torsano.domain.audio.AudioPreferencesFactory(storageProvider))
    // The storage service takes eight inputs and is assigned only after all of them. Its result
    // feeds settings, user attributes, search, clips, cards, ads and analytics below.
    storageServiceProvider = DoubleCheck.provider(
      com.torsano.data.storage.StorageServiceFactory(
        storageProvider,
        deviceAttributesProvider,
        deviceInfoProvider,
        interactionsRepositoryProvider,
        interactionsUseCaseFactory,
        clipsCacheProvider,
        audioManagerProvider,
        audioPreferencesProvider
      )
    )
    settingsRemoteDataSourceProvider = DoubleCheck.provider(
      com.torsano.data.settings.SettingsRemoteDataSourceFactory(settingsApiProvider, storageServiceProvider)
    )
    // The third DoubleCheck over storageFactory. The settings repository uses this cache rather
    // than storageProvider.
    settingsStorageProvider = DoubleCheck.provider(storageFactory)
    settingsRepositoryProvider = DoubleCheck.provider(
      com.torsano.data.settings.SettingsRepositoryFactory(settingsRemoteDataSourceProvider, settingsStorageProvider)
    )
    clipLocalDataSourceFactory =
      com.torsano.cliprefactoring.data.datasource.clip.ClipLocalDataSourceFactory(clipsCacheProvider)
    clipLocalDataSourceProvider = DoubleCheck.provider(clipLocalDataSourceFactory)
    clipsApiFactory = com.torsano.ui.di.compose.clips.ClipsApiProviderFactory(retrofitProvider)
    clipRemoteDataSourceFactory =
      com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSourceFactory(clipsApiFactory)
    // User attributes draw on device data, settings, both clip data sources and the storage
    // service. The clip remote source goes in as an uncached factory.
    userAttributesRepositoryProvider = DoubleCheck.provider(
      com.torsano.domain.repositories.UserAttributesRepositoryFactory(
        deviceAttributesProvider,
        deviceInfoProvider,
        settingsRepositoryProvider,
        clipLocalDataSourceProvider,
        clipRemoteDataSourceFactory,
        storageServiceProvider
      )
    )
    // The user attributes are cached here and passed to search and to the card remote data source.
    userAttributesProvider = DoubleCheck.provider(
      com.torsano.domain.usecases.attributes.StorytellerUserAttributesFactory(
        userAttributesRepositoryProvider,
        converterProvider
      )
    )
    searchRepositoryProvider = DoubleCheck.provider(
      com.torsano.remote.search.SearchRepositoryFactory(searchApiProvider, userAttributesProvider, storageServiceProvider)
    )
    downloadManagerProvider =
      DoubleCheck.provider(com.torsano.data.download.DownloadManagerFactory(contextFactory, platformProvider))
    shareBottomSheetProvider = DoubleCheck.provider(
      com.torsano.ui.bottomsheet.ShareBottomSheetFactory(contextFactory, okHttpClientProvider, platformProvider)
    )
    getSubtitlesUseCaseFactory =
      com.torsano.cliprefactoring.domain.usecase.subtitle.GetSubtitlesUseCaseFactory(storageProvider)
    setSubtitlesUseCaseFactory =
      com.torsano.cliprefactoring.domain.usecase.subtitle.SetSubtitlesUseCaseFactory(storageProvider)
    subtitleSettingsUseCaseProvider =
      DoubleCheck.provider(com.torsano.domain.usecases.subtitle.SubtitleSettingsUseCaseFactory(storageProvider))
    actionHandlerFactory = ActionHandlerFactory(contextFactory)
    // The argument order here matches the one createClipRepository uses when it builds a
    // ClipDataRepository by hand.
    clipRepositoryFactory = com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory(
      clipRemoteDataSourceFactory,
      clipLocalDataSourceProvider,
      userAttributesRepositoryProvider,
      storageServiceProvider,
      settingsRepositoryProvider,
      deviceInfoProvider
    )
    observeClipsUseCaseFactory = ObserveClipsUseCaseFactory(clipRepositoryFactory)
    // The platform is the logging service, and the raw use case factory builds ClipUseCase2s.
    actionManagerFactory = ActionManager_Factory.create(
      actionHandlerFactory,
      platformProvider as javax.inject.Provider<com.torsano.data.platform.LoggingService>,
      observeClipsUseCaseFactory as javax.inject.Provider<ClipUseCase2>
    )
    settingsUseCaseFactory = com.torsano.domain.usecases.settings.SettingsUseCaseFactory(settingsRepositoryProvider)
    // The pager item view model factory takes nine inputs, among them the action manager factory
    // and the settings use-case factory.
    pagerItemViewModelFactory = PagerItemViewModelFactory(
      playerPoolProvider,
      downloadManagerProvider,
      platformProvider,
      shareBottomSheetProvider,
      getSubtitlesUseCaseFactory,
      setSubtitlesUseCaseFactory,
      subtitleSettingsUseCaseProvider,
      actionManagerFactory,
      settingsUseCaseFactory
    )
    // Each page type pairs a raw factory with an InstanceFactory that holds its assisted factory,
    // just as the pager does. The types here are text, video, image, web and audio.
    pagerItemViewModelAssistedFactory = InstanceFactory.create(PagerItemViewModelAssistedFactory(pagerItemViewModelFactory))
    textPageViewModelFactory = TextPageViewModelFactory(imageLoaderProvider, settingsRepositoryProvider)
    textPageViewModelAssistedFactory = InstanceFactory.create(TextPageViewModelAssistedFactory(textPageViewModelFactory))
    videoPageViewModelFactory = VideoPageViewModelFactory(
      playerPoolProvider,
      imageLoaderProvider,
      platformProvider,
      settingsRepositoryProvider,
      audioManagerProvider
    )
    videoPageViewModelAssistedFactory = InstanceFactory.create(VideoPageViewModelAssistedFactory(videoPageViewModelFactory))
    imagePageViewModelFactory = ImagePageViewModelFactory(settingsRepositoryProvider, imageLoaderProvider, preloadManagerProvider)
    imagePageViewModelAssistedFactory = InstanceFactory.create(ImagePageViewModelAssistedFactory(imagePageViewModelFactory))
    webPageViewModelFactory = WebPageViewModelFactory(imageLoaderProvider, settingsRepositoryProvider)
    webPageViewModelAssistedFactory = InstanceFactory.create(WebPageViewModelAssistedFactory(webPageViewModelFactory))
    audioPageViewModelFactory = com.torsano.ui.pager.pages.AudioPageViewModelFactory(
      audioManagerProvider,
      imageLoaderProvider,
      settingsRepositoryProvider
    )
    audioPageViewModelAssistedFactory =
      InstanceFactory.create(com.torsano.ui.pager.pages.AudioPageViewModelAssistedFactory(audioPageViewModelFactory))
    clipProvidersProvider =
      DoubleCheck.provider(com.torsano.cliprefactoring.domain.providers.ProviderModule.FACTORY)
    // The stories API is made from the shared Retrofit. The API service, the interactions daemon,
    // clip interactions and the ads repository take it.
    storiesApiProvider = DoubleCheck.provider(StoriesApiModuleFactory(retrofitProvider))
    storiesApiServiceProvider =
      DoubleCheck.provider(com.torsano.data.stories.StoriesApiServiceFactory(storiesApiProvider))
    // The daemon takes the interactions repository, the stories API, the OkHttp client, the
    // platform and the context.
    interactionsDaemonProvider = DoubleCheck.provider(
      com.torsano.data.interactions.daemons.InteractionsDaemonFactory(
        interactionsRepositoryProvider,
        storiesApiProvider,
        okHttpClientProvider,
        platformProvider,
        contextFactory
      )
    )
    // This one and the tracker, track-event and reporter providers below all share the storage
    // service, the interactions repository and the daemon. Each adds its own extra input or none.
    analyticsUseCaseProvider = DoubleCheck.provider(
      com.torsano.domain.usecases.analytics.AnalyticsUseCaseFactory(
        storageServiceProvider,
        interactionsRepositoryProvider,
        interactionsDaemonProvider
      )
    )
    dataCoordinatorProvider = DoubleCheck.provider(DataCoordinatorFactory.INSTANCE)
    DoubleCheck.provider(StorytellerSearchDelegate_Factory.create())
    adsCacheProvider = DoubleCheck.provider(com.torsano.data.ads.AdsCacheFactory.INSTANCE)
    // A local val. The worker is reached only through workManagerProvider.
    val workerProvider = DoubleCheck.provider(com.torsano.ui.di.modules.WorkerModuleFactory.INSTANCE)
    workManagerProvider = DoubleCheck.provider(com.torsano.ui.di.modules.WorkManagerModuleFactory(workerProvider))
    clipLikeUseCaseFactory =
      com.torsano.cliprefactoring.domain.usecase.clip.ClipLikeUseCaseFactory(clipRepositoryFactory)
    clipShareUseCaseFactory =
      com.torsano.cliprefactoring.domain.usecase.clip.ClipShareUseCaseFactory(clipRepositoryFactory)
    clipViewUseCaseFactory =
      com.torsano.cliprefactoring.domain.usecase.clip.ClipViewUseCaseFactory(clipRepositoryFactory)
    cardApiProvider = DoubleCheck.provider(com.torsano.ui.di.modules.CardApiModuleFactory(retrofitProvider))
    // The field's inputs are the same three that createCardRepository reads to build a
    // CardRemoteDataSource directly.
    cardRemoteDataSourceFactory = com.torsano.remote.card.CardRemoteDataSourceFactory(
      cardApiProvider,
      userAttributesProvider,
      storageServiceProvider
    )
    // The cache store is cached. The local data source, repository and card use-case factories
    // built over it stay uncached locals.
    cardCacheStoreProvider = DoubleCheck.provider(com.torsano.remote.card.CardCacheStoreFactory.INSTANCE)
    val cardLocalDataSourceFactory = com.torsano.remote.card.CardLocalDataSourceFactory(cardCacheStoreProvider)
    val cardRepositoryFactory =
      com.torsano.remote.card.CardRepositoryFactory(cardRemoteDataSourceFactory, cardLocalDataSourceFactory)
    val getCardUseCaseFactory = com.torsano.domain.usecases.card.GetCardUseCaseFactory(cardRepositoryFactory)
    val observeCardUseCaseFactory = com.torsano.domain.usecases.card.ObserveCardUseCaseFactory(cardRepositoryFactory)
    // The clip interactions factory takes ten inputs, including the three clip use-case factories
    // and the two card use-case factories built just above.
    clipInteractionsUseCaseFactory = com.torsano.domain.usecases.interactions.ClipInteractionsUseCaseFactory(
      storiesApiServiceProvider,
      storiesRepositoryProvider,
      platformProvider,
      storiesCacheProvider,
      storageServiceProvider,
      clipLikeUseCaseFactory,
      clipShareUseCaseFactory,
      clipViewUseCaseFactory,
      getCardUseCaseFactory,
      observeCardUseCaseFactory
    )
    storyInteractionsUseCaseFactory =
      StoryInteractionsUseCaseFactory(storyStorageProvider, storiesRepositoryProvider, clipLikeUseCaseFactory)
    DoubleCheck.provider(AnalyticsSessionFactory())
    tileAnimationProvider = DoubleCheck.provider(StorytellerTileAnimationController_Factory.create())
    // The clips controller manager takes sessionProvider, so it shares the one session the stub
    // factory produced.
    clipsControllerManagerProvider =
      DoubleCheck.provider(StorytellerClipsControllerManager_Factory.create(sessionProvider))
    // A local val. The clock is reached only through timeProvider.
    val clockProvider = DoubleCheck.provider(com.torsano.ui.di.modules.ClockModuleFactory.INSTANCE)
    timeProvider =
      DoubleCheck.provider(com.torsano.ui.di.modules.TimeProviderModuleFactory(clockProvider, platformProvider))
    analyticsTrackerProvider = DoubleCheck.provider(
      com.torsano.ui.di.modules.AnalyticsTrackerModuleFactory(
        storageServiceProvider,
        interactionsRepositoryProvider,
        interactionsDaemonProvider,
        networkInfoProvider
      )
    )
    pagerDelegateProvider = DoubleCheck.provider(com.torsano.ui.pager.delegates.PagerDelegateFactory.INSTANCE)
    adsStateProvider = DoubleCheck.provider(com.torsano.data.ads.AdsStateFactory.INSTANCE)
    userAgentProvider = DoubleCheck.provider(UserAgentModuleFactory(contextFactory, appInfoProvider, preferencesProvider))
    trackEventUseCaseProvider = DoubleCheck.provider(
      com.torsano.domain.usecases.analytics.TrackEventUseCaseFactory(
        storageServiceProvider,
        interactionsRepositoryProvider,
        interactionsDaemonProvider,
        storageProvider
      )
    )
    collectionsApiProvider =
      DoubleCheck.provider(com.torsano.ui.di.modules.CollectionsApiModuleFactory(retrofitProvider))
    clipsDataProvider = DoubleCheck.provider(com.torsano.data.clips.ClipsDataFactory(deviceInfoProvider))
    DoubleCheck.provider(com.torsano.domain.usecases.clip.ClipSettingsUseCaseFactory(storageProvider))
    adsRepositoryProvider =
      DoubleCheck.provider(com.torsano.data.ads.AdsRepositoryFactory(storiesApiProvider, storageServiceProvider))
    analyticsReporterProvider = DoubleCheck.provider(
      com.torsano.domain.usecases.analytics.AnalyticsReporterFactory(
        storageServiceProvider,
        interactionsRepositoryProvider,
        interactionsDaemonProvider
      )
    )
    categoriesApiProvider = DoubleCheck.provider(CategoriesApiModuleFactory(retrofitProvider))
    configApiProvider = DoubleCheck.provider(ConfigApiModuleFactory(retrofitProvider))
    appVersionInfoProvider = DoubleCheck.provider(AppVersionInfoModuleFactory(contextFactory, appInfoProvider))
    // The generated _Factory.create methods take typed javax.inject providers, so the star-typed
    // fields are cast unchecked to the element types those factories expect.
    cardAudioFocusManagerProvider = DoubleCheck.provider(CardAudioFocusManager_Factory.create(@Suppress("UNCHECKED_CAST") (contextFactory as javax.inject.Provider<Context>)))
    cardAudioSessionManagerProvider =
      DoubleCheck.provider(CardAudioSessionManager_Factory.create(
        @Suppress("UNCHECKED_CAST") (audioPreferencesProvider as javax.inject.Provider<com.torsano.domain.audio.CardsMuteStateManager>)
      ))
    // The clip state mapper gets the track-event provider, which is assigned above.
    clipStateMapperProvider =
      DoubleCheck.provider(com.torsano.cliprefactoring.presentation.ClipStateMapperFactory(trackEventUseCaseProvider))
    clipDisplayUtilsProvider =
      DoubleCheck.provider(com.torsano.cliprefactoring.presentation.clip.utils.ClipDisplayUtilsFactory(contextFactory))
  }

  /**
   * Builds a new ClipDataRepository on every call, outside the cached graph. A new ClipService and
   * ClipRemoteDataSource are created each time, while the other five arguments come from
   * DoubleCheck providers and are shared with the rest of the component. The argument order
   * matches clipRepositoryFactory's inputs.
   */
  internal fun createClipRepository(): com.torsano.cliprefactoring.data.repository.ClipDataRepository {
    // The Retrofit instance comes from the shared retrofitProvider, so this method uses the same
    // client and converters as the graph's other APIs.
    val retrofit = retrofitProvider.get() as Retrofit
    // retrofit.create makes a new proxy for ClipService on each call. checkNotNullFromProvides throws
    // NullPointerException on null instead of passing null on to the data source.
    val clipsApi = Preconditions.checkNotNullFromProvides(
      retrofit.create(com.torsano.cliprefactoring.data.remote.api.ClipService::class.java)
    )
    // A new remote data source is made on every call over the freshly created ClipService.
    val remoteDataSource = com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource(clipsApi)
    // The local data source, user attributes, storage service, settings and device info are the
    // cached instances from their providers.
    val source = clipLocalDataSourceProvider.get() as com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
    val userAttributesRepository = userAttributesRepositoryProvider.get() as com.torsano.domain.repositories.UserAttributesRepository
    val storageService = storageServiceProvider.get() as com.torsano.data.storage.StorageService
    val settingsRepository = settingsRepositoryProvider.get() as com.torsano.data.settings.SettingsRepository
    val deviceInfo = deviceInfoProvider.get() as com.torsano.device.userattibutes.DeviceInfoProvider
    // A new CategoryPreferences is built on each call from the cached device info's context.
    return com.torsano.cliprefactoring.data.repository.ClipDataRepository(
      remoteDataSource, source, userAttributesRepository, storageService, settingsRepository,
      com.torsano.device.userattibutes.CategoryPreferences(deviceInfo.context)
    )
  }

  /**
   * Builds a new CardRepository on every call with new remote and local data sources. The card
   * API, user attributes, storage service and cache store come from cached providers, so they are
   * shared with cardRemoteDataSourceFactory's users.
   */
  fun createCardRepository(): com.torsano.remote.card.CardRepository {
    val cardApi = cardApiProvider.get() as com.torsano.remote.card.CardApi
    val userAttr = userAttributesProvider.get() as StorytellerUserAttributes
    val storageService = storageServiceProvider.get() as com.torsano.data.storage.StorageService
    val remoteDataSource = com.torsano.remote.card.CardRemoteDataSource(cardApi, userAttr, storageService)
    val localDataSource =
      com.torsano.remote.card.CardLocalDataSource(cardCacheStoreProvider.get() as com.torsano.remote.card.CardCacheStore)
    return com.torsano.remote.card.CardRepository(remoteDataSource, localDataSource)
  }

  companion object {
    /**
     * JvmStatic lets Java call StorytellerDiComponent.create(component) directly,
     * without going through Companion.
     */
    @JvmStatic
    internal fun create(component: StorytellerDiComponent): ActionManager {
      // Builds an ActionManager directly rather than through actionManagerFactory. Each call makes
      // a new ActionHandler and a new ClipUseCase2 over a fresh repository, while the platform is
      // the shared cached one.
      return ActionManager(
        ActionHandler(component.context),
        component.platformProvider.get() as com.torsano.data.platform.Platform,
        ClipUseCase2(component.createClipRepository())
      )
    }
  }
}

/**
 * Dagger's DoubleCheck.provider, called with its one type argument: Kotlin finds its overload for
 * javax.inject providers as fitting as the one for Dagger's own, which the factories here are.
 */
private object DoubleCheck {
  /**
   * Dagger's DoubleCheck returns a provider that calls the delegate on the first get(), under a
   * lock, and keeps that result for all later calls.
   */
  fun <T> provider(delegate: Provider<T>): Provider<T> = dagger.internal.DoubleCheck.provider<T>(delegate)
}
