/*
 * Wires one scope's graph of clip and story objects from Dagger providers, using the upstream
 * providers in a DataSourceDependencies argument and the given Scope. The constructor only builds
 * and links providers. Each DoubleCheck wrapper defers its factory until the first get() and then
 * returns that same object to every later caller, so each memoized dependency exists at most once
 * per component instance. Many clip use cases share the one clip repository provider. Story use
 * cases hang off a story data repository and a story state repository. The getters expose the
 * clips controller provider, the UI config and a theme settings use case.
 */
package com.torsano.ui.di;

import com.torsano.data.Scope;
import com.torsano.data.DefaultSchedulerFactory;
import com.torsano.data.StoryDataRepositoryFactory;
import com.torsano.data.StoryLoadersFactory;
import com.torsano.data.StoryStateObserverFactory;
import com.torsano.data.StoryStateRepositoryFactory;
import com.torsano.data.StoryViewModelFactoryFactory;
import com.torsano.data.stories.StoryRepositoryFactory;
import com.torsano.domain.clips.ClearClipsUseCaseFactory;
import com.torsano.domain.clips.ClipConfigurationFactory;
import com.torsano.domain.clips.ClipMapperFactory;
import com.torsano.domain.clips.ClipPlaybackStateFactory;
import com.torsano.domain.clips.ClipSettingsFactory;
import com.torsano.domain.clips.ClipStateFactory;
import com.torsano.domain.clips.GetClipByIdUseCaseFactory;
import com.torsano.domain.clips.GetClipPositionUseCaseFactory;
import com.torsano.domain.clips.GetClipsUseCaseFactory;
import com.torsano.domain.clips.GetCollectionUseCaseFactory;
import com.torsano.domain.clips.LikeClipUseCaseFactory;
import com.torsano.domain.clips.LoadNextClipsPageUseCaseFactory;
import com.torsano.domain.clips.MarkClipViewedUseCaseFactory;
import com.torsano.domain.clips.MuteClipUseCaseFactory;
import com.torsano.domain.clips.ObserveClipsUseCaseFactory;
import com.torsano.domain.clips.PrefetchClipsUseCaseFactory;
import com.torsano.domain.clips.ReportClipErrorUseCaseFactory;
import com.torsano.domain.clips.SetClipPositionUseCaseFactory;
import com.torsano.domain.clips.UnlikeClipUseCaseFactory;
import com.torsano.domain.clips.UpdateClipUseCaseFactory;
import com.torsano.domain.clips.UpdateClipsOrderUseCaseFactory;
import com.torsano.domain.usecases.analytics.AnalyticsEventsUseCaseFactory;
import com.torsano.domain.usecases.analytics.AnalyticsSessionFactory;
import com.torsano.domain.usecases.analytics.AnalyticsTrackerFactory;
import com.torsano.domain.usecases.data.ControllerSettingsFactory;
import com.torsano.domain.usecases.data.FetchStoriesUseCaseFactory;
import com.torsano.domain.usecases.data.GetPageUseCaseFactory;
import com.torsano.domain.usecases.data.GetStoryUseCaseFactory;
import com.torsano.domain.usecases.data.HandleStoryActionUseCaseFactory;
import com.torsano.domain.usecases.data.ObserveStoryStateUseCaseFactory;
import com.torsano.domain.usecases.data.StoryGroupLoaderFactory;
import com.torsano.domain.usecases.data.StoryStateStoreFactory;
import com.torsano.domain.usecases.data.SyncStoryStateUseCaseFactory;
import com.torsano.domain.usecases.interactions.PerformInteractionUseCaseFactory;
import com.torsano.ui.common.CommonPresenterFactory;
import com.torsano.ui.common.CommonViewModelFactoryFactory;
import com.torsano.ui.StorytellerUiConfig;
import com.torsano.ui.list.clips.StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory;
import com.torsano.ui.list.delegate.ClipDelegateController_Factory;
import com.torsano.ui.list.delegate.ClipEventHandlingImpl_Factory;
import com.torsano.ui.list.delegate.ClipPagerEventHandlingImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Every field is public and final, and the Provider fields are raw types. A wrong type is
 * therefore not caught at compile time. A consumer that casts what get() returns, as
 * provideThemeSettings does, fails at run time instead.
 */
public final class DataSourceComponentImpl implements com.torsano.ui.di.datasource.DataSourceComponent {
    /**
     * Source of the upstream providers (settings, storage, platform, network, stories and others)
     * that the constructor hands to its factories; provideThemeSettings reads it again later.
     */
    public final DataSourceDependencies appComponent;
    /**
     * The scope this component was built for; it is also wrapped as scopeFactory for the factories
     * that take the scope as a Provider.
     */
    public final Scope scope;
    public final Provider clipRemoteSource;
    public final Provider clipStateProvider;
    public final Provider clipSettingsProvider;
    public final Provider clipConfigurationProvider;
    public final Provider clipsUseCaseProvider;
    public final Provider commonPresenterProvider;
    public final Provider clipRepositoryProvider;
    public final Provider getClipsUseCaseProvider;
    public final Provider controllerSettingsProvider;
    public final Provider observeClipsUseCaseProvider;
    public final Provider clipsDomainProvider;
    public final Provider commonViewModelFactoryProvider;
    public final Provider clipPagerEventHandlingProvider;
    public final Provider clipDelegateControllerProvider;
    public final Provider clipSourceProvider;
    public final Provider likeClipUseCaseProvider;
    public final Provider unlikeClipUseCaseProvider;
    public final Provider shareClipUseCaseProvider;
    public final Provider trackClipInteractionUseCaseProvider;
    public final Provider markClipViewedUseCaseProvider;
    /**
     * Held as a bare factory rather than through DoubleCheck, so this component adds no
     * memoization for it. The clips controller manager receives this factory object directly.
     */
    public final com.torsano.domain.clips.GetClipCategoryUseCaseFactory getClipCategoryUseCaseFactory;
    public final Provider refreshClipsUseCaseProvider;
    public final Provider clipsControllerManagerProvider;
    /**
     * Bare factory like getClipCategoryUseCaseFactory; it is passed only into the clip playback
     * use case factory, whose result is memoized.
     */
    public final ClipPlaybackStateFactory clipPlaybackStateFactory;
    public final Provider clipPlaybackUseCaseProvider;
    public final Provider storiesSourceProvider;
    public final Provider storyRemoteProvider;
    public final Provider storyLocalProvider;
    public final Provider storyCacheProvider;
    public final Provider analyticsEventsProvider;
    /**
     * InstanceFactory around the constructor's scope, so every get() returns that same Scope
     * object.
     */
    public final Factory scopeFactory;
    public final Provider storyDataRepositoryProvider;
    public final Provider getStoryUseCaseProvider;
    public final Provider getPageUseCaseProvider;
    public final Provider storyRepositoryProvider;
    public final Provider storiesNavigatorProvider;
    /**
     * These two bare factories, and no memoized provider, are what HandleInteractionUseCaseFactory
     * receives.
     */
    public final com.torsano.domain.usecases.interactions.InteractionsDelegateFactory interactionsDelegateFactory;
    public final com.torsano.domain.usecases.interactions.InteractionsHelperFactory interactionsHelperFactory;
    public final Provider handleInteractionUseCaseProvider;
    public final Provider storySortingProvider;
    public final Provider storyGroupingProvider;
    /**
     * Bare factory whose only consumer in the constructor is RouteInteractionUseCaseFactory.
     */
    public final com.torsano.domain.usecases.interactions.InteractionsRouterFactory interactionsRouterFactory;
    /**
     * Kept both raw and wrapped as analyticsTrackerProvider. The route and perform interaction use
     * cases and the analytics coordinator all take the wrapped provider, so they share one
     * tracker.
     */
    public final AnalyticsTrackerFactory analyticsTrackerFactory;
    public final Provider analyticsTrackerProvider;
    public final Provider routeInteractionUseCaseProvider;
    public final Provider resolveInteractionUseCaseProvider;
    public final Provider performInteractionUseCaseProvider;
    public final Provider storyStateRepositoryProvider;
    public final Provider storyStateObserverProvider;
    public final Provider storyLoadingConfigProvider;
    public final Provider loadStoriesUseCaseProvider;
    public final Provider storyLocalStateProvider;
    public final Provider fetchStoriesUseCaseProvider;
    public final Provider cacheStoriesUseCaseProvider;
    /**
     * Bare factory shared by both the stories loader and the story group loader factories.
     */
    public final StoryStateStoreFactory storyStateStoreFactory;
    public final Provider clearStoriesUseCaseProvider;
    public final Provider storiesLoaderProvider;
    public final Provider loadStoryGroupUseCaseProvider;
    public final Provider fetchStoryGroupUseCaseProvider;
    public final Provider cacheStoryGroupUseCaseProvider;
    public final Provider clearStoryGroupUseCaseProvider;
    public final Provider storyGroupLoaderProvider;
    public final Provider defaultSchedulerProvider;
    public final Provider observeStoryStateUseCaseProvider;
    public final Provider handleStoryActionUseCaseProvider;
    public final Provider storyActionsUseCaseProvider;
    public final Provider syncStoryStateUseCaseProvider;
    public final Provider resetStoryStateUseCaseProvider;
    public final Provider storyLoadersProvider;
    public final Provider storyViewModelFactoryProvider;
    public final Provider storyDataSnapshotUseCaseProvider;
    public final Provider shareStoryUseCaseProvider;
    public final Provider shareCompletionProcessorProvider;
    public final Provider pagerProvider;
    public final Provider analyticsSessionProvider;
    public final Provider storyAnalyticsProvider;
    public final Provider analyticsCoordinatorProvider;
    /** The look of this scope's screens, made once on the first get(). */
    public final Provider<StorytellerUiConfig> uiConfigProvider;

    /**
     * The assignments follow dependency order. Each factory constructor receives the current value
     * of the provider fields it names. If a line moved above the assignment of a field it reads,
     * that factory would get null instead of a provider. clipsModuleStub is used only to build
     * clipsUseCaseProvider.
     */
    public DataSourceComponentImpl(DataSourceDependencies appComponent, ClipsModuleStub clipsModuleStub, Scope scope) {
        this.appComponent = appComponent;
        this.scope = scope;
        // The clip remote source reads only appComponent providers, so it can come first;
        // clipRepositoryProvider later takes it as an input.
        this.clipRemoteSource = DoubleCheck.provider(new com.torsano.remote.clips.ClipsRemoteDataSourceFactory(appComponent.dataModuleProvider, appComponent.viewModelProvider, appComponent.userAttributesUseCaseProvider, appComponent.storageRepositoryProvider, appComponent.settingsUseCaseProvider));
        // INSTANCE factories need no inputs, and wrapping them in DoubleCheck still yields one
        // shared object per component.
        this.clipStateProvider = DoubleCheck.provider(ClipStateFactory.INSTANCE);
        this.clipSettingsProvider = DoubleCheck.provider(new ClipSettingsFactory(appComponent.settingsUseCaseProvider));
        this.clipConfigurationProvider = DoubleCheck.provider(new ClipConfigurationFactory(appComponent.storiesRepositoryProvider));
        // No field holds this memoized mapper provider; the only reference to it goes into
        // ClipsModuleStubFactory.
        Provider clipMapperProvider = DoubleCheck.provider(ClipMapperFactory.INSTANCE);
        // Combines the module stub with clip state, settings, configuration, the mapper and
        // app-level story providers. The clip repository, clips domain and clip source each take
        // this provider.
        this.clipsUseCaseProvider = DoubleCheck.provider(new ClipsModuleStubFactory(clipsModuleStub, this.clipStateProvider, this.clipSettingsProvider, this.appComponent.storiesProvider, this.appComponent.storiesModuleProvider, this.appComponent.scopeProvider, this.clipConfigurationProvider, clipMapperProvider));
        this.commonPresenterProvider = DoubleCheck.provider(CommonPresenterFactory.INSTANCE);
        // Central clip dependency. From here on, most clip use case factories take only this
        // provider, so they all reach the same repository instance once it is first built.
        this.clipRepositoryProvider = DoubleCheck.provider(new com.torsano.data.ClipRepositoryFactory(this.clipRemoteSource, this.clipsUseCaseProvider, this.appComponent.networkModuleProvider, this.appComponent.storageProvider, this.appComponent.platformProvider, this.commonPresenterProvider, this.appComponent.networkProvider, this.appComponent.rendererProvider, this.appComponent.contextInstanceFactory, this.appComponent.storiesRepositoryProvider));
        this.getClipsUseCaseProvider = DoubleCheck.provider(new GetClipsUseCaseFactory(this.clipRepositoryProvider));
        this.controllerSettingsProvider = DoubleCheck.provider(ControllerSettingsFactory.INSTANCE);
        this.observeClipsUseCaseProvider = DoubleCheck.provider(new ObserveClipsUseCaseFactory(this.clipRepositoryProvider));
        // Like the mapper, this page-loading provider lives only in a local and is passed only
        // into ClipsDomainFactory.
        Provider loadNextClipsPageUseCaseProvider = DoubleCheck.provider(new LoadNextClipsPageUseCaseFactory(this.clipRepositoryProvider));
        this.clipsDomainProvider = DoubleCheck.provider(new com.torsano.domain.clips.ClipsDomainFactory(this.appComponent.platformProvider, this.clipsUseCaseProvider, this.observeClipsUseCaseProvider, loadNextClipsPageUseCaseProvider, this.getClipsUseCaseProvider, this.appComponent.storiesRepositoryProvider));
        // Built from the app component's pager view model provider; both the clip delegate
        // controller and the story view model factory later take it.
        this.commonViewModelFactoryProvider = DoubleCheck.provider(new CommonViewModelFactoryFactory(this.appComponent.pagerViewModel));
        this.clipPagerEventHandlingProvider = DoubleCheck.provider(ClipPagerEventHandlingImpl_Factory.create());
        // The event-handling provider is created inline, so no field of this component refers to
        // it.
        this.clipDelegateControllerProvider = DoubleCheck.provider(ClipDelegateController_Factory.create(this.commonPresenterProvider, this.commonViewModelFactoryProvider, this.clipPagerEventHandlingProvider, DoubleCheck.provider(ClipEventHandlingImpl_Factory.create()), this.appComponent.scopeProvider));
        this.clipSourceProvider = DoubleCheck.provider(new com.torsano.domain.clips.ClipSourceFactory(this.clipsUseCaseProvider, this.observeClipsUseCaseProvider));
        this.likeClipUseCaseProvider = DoubleCheck.provider(new LikeClipUseCaseFactory(this.clipRepositoryProvider));
        this.unlikeClipUseCaseProvider = DoubleCheck.provider(new UnlikeClipUseCaseFactory(this.clipRepositoryProvider));
        this.shareClipUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.clips.ShareClipUseCaseFactory(this.clipRepositoryProvider));
        // Unlike the like, unlike, share and mark-viewed use cases, interaction tracking reads the
        // platform and stories repository providers rather than the clip repository.
        this.trackClipInteractionUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.interactions.TrackClipInteractionUseCaseFactory(this.appComponent.platformProvider, this.appComponent.storiesRepositoryProvider));
        this.markClipViewedUseCaseProvider = DoubleCheck.provider(new MarkClipViewedUseCaseFactory(this.clipRepositoryProvider));
        this.getClipCategoryUseCaseFactory = new com.torsano.domain.clips.GetClipCategoryUseCaseFactory(this.clipRepositoryProvider);
        this.refreshClipsUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.clips.RefreshClipsUseCaseFactory(this.clipRepositoryProvider));
        // Gathers the clip use cases, clips domain, delegate controller, clip source, and the
        // app-level loading and page providers. getClipsControllerProvider returns this memoized
        // provider, so every caller gets the same manager.
        this.clipsControllerManagerProvider = DoubleCheck.provider(StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory.create(this.getClipsUseCaseProvider, this.controllerSettingsProvider, this.clipsDomainProvider, this.clipDelegateControllerProvider, this.clipSourceProvider, this.appComponent.scopeProvider, this.likeClipUseCaseProvider, this.unlikeClipUseCaseProvider, this.shareClipUseCaseProvider, this.appComponent.storiesRepositoryProvider, this.trackClipInteractionUseCaseProvider, this.markClipViewedUseCaseProvider, this.appComponent.loadingManagerProvider, this.appComponent.pageProvider, this.getClipCategoryUseCaseFactory, this.refreshClipsUseCaseProvider));
        DoubleCheck.provider(new com.torsano.domain.ads.GetClipAdsUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new GetClipByIdUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.ads.TrackClipAdUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.ObserveClipUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new GetClipPositionUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new SetClipPositionUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new MuteClipUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.FollowCategoryUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.UnfollowCategoryUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new UpdateClipUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.GetClipCountUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new PrefetchClipsUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new GetCollectionUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new ClearClipsUseCaseFactory(this.clipRepositoryProvider));
        this.clipPlaybackStateFactory = new ClipPlaybackStateFactory(this.appComponent.networkProvider, this.appComponent.platformProvider);
        // The playback use case is memoized even though the playback state factory it receives is
        // not.
        this.clipPlaybackUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.clips.ClipPlaybackUseCaseFactory(this.clipRepositoryProvider, this.clipPlaybackStateFactory));
        DoubleCheck.provider(new com.torsano.domain.clips.GetClipsPageUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.ResetClipsUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.ObserveClipsLoadingUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new ReportClipErrorUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new UpdateClipsOrderUseCaseFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.clips.GetCurrentClipUseCaseFactory(this.clipRepositoryProvider));
        // The story side starts here. All four story sources are assigned before
        // StoryRepositoryFactory, which takes each of them.
        this.storiesSourceProvider = DoubleCheck.provider(com.torsano.data.stories.StoriesSourceFactory.INSTANCE);
        // The remote, local and cache sources share the app's story service provider; the local
        // and cache sources also read the storage repository.
        this.storyRemoteProvider = DoubleCheck.provider(new com.torsano.remote.story.StoryRemoteDataSourceFactory(appComponent.storyServiceProvider, appComponent.viewModelProvider));
        this.storyLocalProvider = DoubleCheck.provider(new com.torsano.data.stories.StoryLocalDataSourceFactory(appComponent.storyServiceProvider, appComponent.storageRepositoryProvider));
        this.storyCacheProvider = DoubleCheck.provider(new com.torsano.data.stories.StoryCacheDataSourceFactory(appComponent.storyServiceProvider, appComponent.storageRepositoryProvider));
        // Must exist before the story data repository, which takes it as an input.
        this.analyticsEventsProvider = DoubleCheck.provider(new AnalyticsEventsUseCaseFactory(appComponent.storageRepositoryProvider, appComponent.interactionsProvider, appComponent.analyticsProvider, appComponent.settingsUseCaseProvider, appComponent.analyticsConfigProvider));
        // Dagger's InstanceFactory.create rejects a null instance with a NullPointerException, so
        // the constructor needs a non-null scope.
        this.scopeFactory = InstanceFactory.create(scope);
        // Every load, fetch, cache and clear use case below takes this provider, for both whole
        // stories and story groups.
        this.storyDataRepositoryProvider = DoubleCheck.provider(new StoryDataRepositoryFactory(appComponent.storageProvider, appComponent.platformProvider, appComponent.pagerViewModel, appComponent.adsDataProvider, appComponent.storyDataProvider, appComponent.storyConfigProvider, this.analyticsEventsProvider, this.scopeFactory));
        // The get-story and get-page use cases are built before StoryRepositoryFactory because it
        // takes both.
        this.getStoryUseCaseProvider = DoubleCheck.provider(new GetStoryUseCaseFactory(this.storyDataRepositoryProvider));
        this.getPageUseCaseProvider = DoubleCheck.provider(new GetPageUseCaseFactory(this.storyDataRepositoryProvider));
        this.storyRepositoryProvider = DoubleCheck.provider(new StoryRepositoryFactory(this.appComponent.platformProvider, this.storiesSourceProvider, this.appComponent.storiesRepositoryProvider, this.commonPresenterProvider, this.storyRemoteProvider, this.storyLocalProvider, this.storyCacheProvider, this.appComponent.settingsUseCaseProvider, this.appComponent.userAttributesUseCaseProvider, this.appComponent.storageRepositoryProvider, this.getStoryUseCaseProvider, this.getPageUseCaseProvider));
        this.storiesNavigatorProvider = DoubleCheck.provider(com.torsano.ui.StoriesNavigatorFactory.INSTANCE);
        this.interactionsDelegateFactory = new com.torsano.domain.usecases.interactions.InteractionsDelegateFactory(this.appComponent.interactionsProvider);
        this.interactionsHelperFactory = new com.torsano.domain.usecases.interactions.InteractionsHelperFactory(this.appComponent.storiesRepositoryProvider);
        this.handleInteractionUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.interactions.HandleInteractionUseCaseFactory(this.interactionsDelegateFactory, this.appComponent.platformProvider, this.interactionsHelperFactory));
        this.storySortingProvider = DoubleCheck.provider(com.torsano.domain.usecases.data.StorySortingFactory.INSTANCE);
        this.storyGroupingProvider = DoubleCheck.provider(com.torsano.domain.usecases.data.StoryGroupingFactory.INSTANCE);
        this.interactionsRouterFactory = new com.torsano.domain.usecases.interactions.InteractionsRouterFactory(this.appComponent.storiesRepositoryProvider);
        this.analyticsTrackerFactory = new AnalyticsTrackerFactory(this.scopeFactory, this.appComponent.storageRepositoryProvider, this.appComponent.interactionsProvider, this.appComponent.analyticsProvider);
        this.analyticsTrackerProvider = DoubleCheck.provider(this.analyticsTrackerFactory);
        this.routeInteractionUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.interactions.RouteInteractionUseCaseFactory(this.interactionsRouterFactory, this.analyticsTrackerProvider));
        this.resolveInteractionUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.interactions.ResolveInteractionUseCaseFactory(this.appComponent.storiesRepositoryProvider));
        this.performInteractionUseCaseProvider = DoubleCheck.provider(new PerformInteractionUseCaseFactory(this.resolveInteractionUseCaseProvider, this.analyticsTrackerProvider));
        // Needs the interaction, sorting and grouping providers above, which is why they are
        // assigned first. The observer and the observe, fetch, action, sync, reset, snapshot and
        // share use cases below all read from it.
        this.storyStateRepositoryProvider = DoubleCheck.provider(new StoryStateRepositoryFactory(this.appComponent.loadingManagerProvider, this.handleInteractionUseCaseProvider, this.storySortingProvider, this.storyGroupingProvider, this.routeInteractionUseCaseProvider, this.performInteractionUseCaseProvider, this.appComponent.storyListProvider, this.appComponent.pagerViewModel, this.appComponent.platformProvider, this.appComponent.eventsProvider));
        this.storyStateObserverProvider = DoubleCheck.provider(new StoryStateObserverFactory(this.storyStateRepositoryProvider));
        this.storyLoadingConfigProvider = DoubleCheck.provider(com.torsano.domain.usecases.data.StoryLoadingConfigFactory.INSTANCE);
        this.loadStoriesUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.LoadStoriesUseCaseFactory(this.storyDataRepositoryProvider));
        this.storyLocalStateProvider = DoubleCheck.provider(com.torsano.data.StoryLocalStateFactory.INSTANCE);
        // Fetching stories needs both repositories and the local state, so it comes after the
        // story state repository and storyLocalStateProvider.
        this.fetchStoriesUseCaseProvider = DoubleCheck.provider(new FetchStoriesUseCaseFactory(this.storyDataRepositoryProvider, this.storyStateRepositoryProvider, this.appComponent.settingsUseCaseProvider, this.storyLocalStateProvider));
        this.cacheStoriesUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.CacheStoriesUseCaseFactory(this.storyDataRepositoryProvider));
        this.storyStateStoreFactory = new StoryStateStoreFactory(this.appComponent.storyDataProvider);
        this.clearStoriesUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.ClearStoriesUseCaseFactory(this.storyDataRepositoryProvider));
        // The stories loader and the story group loader take inputs in the same order: settings,
        // loading config, then the load, fetch and cache use cases, the shared state store
        // factory, then the clear use case.
        this.storiesLoaderProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.StoriesLoaderFactory(this.appComponent.settingsUseCaseProvider, this.storyLoadingConfigProvider, this.loadStoriesUseCaseProvider, this.fetchStoriesUseCaseProvider, this.cacheStoriesUseCaseProvider, this.storyStateStoreFactory, this.clearStoriesUseCaseProvider));
        this.loadStoryGroupUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.LoadStoryGroupUseCaseFactory(this.storyDataRepositoryProvider));
        this.fetchStoryGroupUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.FetchStoryGroupUseCaseFactory(this.storyDataRepositoryProvider));
        this.cacheStoryGroupUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.CacheStoryGroupUseCaseFactory(this.storyDataRepositoryProvider));
        this.clearStoryGroupUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.ClearStoryGroupUseCaseFactory(this.storyDataRepositoryProvider));
        this.storyGroupLoaderProvider = DoubleCheck.provider(new StoryGroupLoaderFactory(this.appComponent.settingsUseCaseProvider, this.storyLoadingConfigProvider, this.loadStoryGroupUseCaseProvider, this.fetchStoryGroupUseCaseProvider, this.cacheStoryGroupUseCaseProvider, this.storyStateStoreFactory, this.clearStoryGroupUseCaseProvider));
        this.defaultSchedulerProvider = DoubleCheck.provider(DefaultSchedulerFactory.INSTANCE);
        // Pairs the state repository with the default scheduler, which is memoized from its
        // INSTANCE factory just above.
        this.observeStoryStateUseCaseProvider = DoubleCheck.provider(new ObserveStoryStateUseCaseFactory(this.storyStateRepositoryProvider, this.defaultSchedulerProvider));
        this.handleStoryActionUseCaseProvider = DoubleCheck.provider(new HandleStoryActionUseCaseFactory(this.handleInteractionUseCaseProvider));
        // Story actions go through handleStoryActionUseCaseProvider, which is itself built on the
        // handle-interaction use case.
        this.storyActionsUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.StoryActionsUseCaseFactory(this.storyStateRepositoryProvider, this.handleStoryActionUseCaseProvider));
        this.syncStoryStateUseCaseProvider = DoubleCheck.provider(new SyncStoryStateUseCaseFactory(this.storyStateRepositoryProvider, this.storyDataRepositoryProvider));
        this.resetStoryStateUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.ResetStoryStateUseCaseFactory(this.storyStateRepositoryProvider));
        // Bundles both loaders. The view model factory gets this bundle and each loader
        // separately, and all of them resolve to the same memoized instances.
        this.storyLoadersProvider = DoubleCheck.provider(new StoryLoadersFactory(this.storiesLoaderProvider, this.storyGroupLoaderProvider));
        // The widest consumer of the story graph, taking the repositories, loaders and many story
        // use cases. The analytics coordinator depends on it, so it must be assigned before that
        // line.
        this.storyViewModelFactoryProvider = DoubleCheck.provider(new StoryViewModelFactoryFactory(this.commonPresenterProvider, this.commonViewModelFactoryProvider, this.appComponent.storiesRepositoryProvider, this.appComponent.platformProvider, this.storyRepositoryProvider, this.storiesNavigatorProvider, this.storyStateRepositoryProvider, this.storyStateObserverProvider, this.storiesLoaderProvider, this.storyGroupLoaderProvider, this.observeStoryStateUseCaseProvider, this.storyActionsUseCaseProvider, this.fetchStoryGroupUseCaseProvider, this.fetchStoriesUseCaseProvider, this.syncStoryStateUseCaseProvider, this.appComponent.settingsUseCaseProvider, this.storyLocalStateProvider, this.resetStoryStateUseCaseProvider, this.storyLoadersProvider, this.storyDataRepositoryProvider));
        this.storyDataSnapshotUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.StoryDataSnapshotUseCaseFactory(this.storyDataRepositoryProvider, this.storyStateRepositoryProvider));
        this.shareStoryUseCaseProvider = DoubleCheck.provider(new com.torsano.domain.usecases.data.ShareStoryUseCaseFactory(this.appComponent.settingsUseCaseProvider, this.storyStateRepositoryProvider));
        // The share completion processor reads the context instance, the share story use case and
        // the scope provider.
        this.shareCompletionProcessorProvider = DoubleCheck.provider(new com.torsano.device.sharing.ShareCompletionProcessorFactory(this.appComponent.contextInstanceFactory, this.appComponent.platformProvider, this.shareStoryUseCaseProvider, this.scopeFactory));
        this.pagerProvider = DoubleCheck.provider(com.torsano.ui.pager.PagerAdapterFactory.INSTANCE);
        DoubleCheck.provider(new com.torsano.domain.clips.ClipStatePluginFactory(this.clipRepositoryProvider));
        DoubleCheck.provider(new com.torsano.domain.usecases.interactions.InteractionsNavigatorFactory(this.appComponent.storiesProvider));
        this.analyticsSessionProvider = DoubleCheck.provider(new AnalyticsSessionFactory(this.appComponent.storageRepositoryProvider, this.appComponent.interactionsProvider, this.appComponent.analyticsProvider));
        DoubleCheck.provider(new com.torsano.domain.usecases.analytics.ClipAnalyticsFactory(this.scopeFactory, this.appComponent.storageRepositoryProvider, this.appComponent.interactionsProvider, this.appComponent.analyticsProvider));
        this.storyAnalyticsProvider = DoubleCheck.provider(new com.torsano.domain.usecases.analytics.StoryAnalyticsFactory(this.scopeFactory, this.appComponent.storageRepositoryProvider, this.appComponent.interactionsProvider, this.appComponent.analyticsProvider));
        // Bare factory kept in a local; the analytics coordinator factory is the only place it is
        // passed.
        com.torsano.domain.usecases.interactions.ShareInteractionFactory shareInteractionFactory = new com.torsano.domain.usecases.interactions.ShareInteractionFactory(this.appComponent.storiesRepositoryProvider);
        // Mixes per-scope providers (state observer, tracker, story analytics, view model factory)
        // with app-level clip analytics, platform, settings and subtitle providers.
        this.analyticsCoordinatorProvider = DoubleCheck.provider(new com.torsano.domain.usecases.analytics.AnalyticsCoordinatorFactory(this.storyStateObserverProvider, this.analyticsTrackerProvider, this.storyAnalyticsProvider, this.storyViewModelFactoryProvider, this.appComponent.clipAnalyticsProvider, this.appComponent.platformProvider, this.appComponent.settingsUseCaseProvider, this.appComponent.subtitleUseCase, shareInteractionFactory));
        DoubleCheck.provider(com.torsano.ui.pager.delegates.PagerDelegateFactory.INSTANCE);
        DoubleCheck.provider(new com.torsano.domain.usecases.analytics.AdAnalyticsFactory(this.scopeFactory, this.appComponent.storageRepositoryProvider, this.appComponent.interactionsProvider, this.appComponent.analyticsProvider));
        // The method reference gives DoubleCheck a provider that calls StorytellerUiConfig's
        // no-argument constructor. The cast fixes dagger's Provider as the reference's target
        // type.
        this.uiConfigProvider = DoubleCheck.provider((Provider<StorytellerUiConfig>) StorytellerUiConfig::new);
    }

    public final Provider<StorytellerUiConfig> getUiConfig() {
        // Returns the memoized provider itself, so callers can put off building the config; its
        // get() returns the same object as getThemeConfig.
        return this.uiConfigProvider;
    }

    public final StorytellerUiConfig getThemeConfig() {
        // Whichever comes first, this call or a get() on getUiConfig's provider, builds the
        // config; later calls return that instance.
        return this.uiConfigProvider.get();
    }

    /** The scope's clips controller provider, which builds the scope's clips controller once. */
    public final Provider getClipsControllerProvider() {
        // The returned Provider is raw, so callers must cast what get() returns to the controller
        // type.
        return this.clipsControllerManagerProvider;
    }

    /**
     * Builds a new SettingsThemeGetUseCase on every call, with no caching. settingsUseCaseProvider is
     * a raw Provider, so the cast throws ClassCastException if it yields anything other than a
     * SettingsRepository.
     */
    public final com.torsano.domain.settings.theme.SettingsThemeGetUseCase provideThemeSettings() {
        return new com.torsano.domain.settings.theme.SettingsThemeGetUseCase((com.torsano.data.settings.SettingsRepository) this.appComponent.settingsUseCaseProvider.get());
    }
}
