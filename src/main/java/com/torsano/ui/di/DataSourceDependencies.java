/*
 * Collects, once per component, the providers that a scope's data source graph reads, mostly by
 * passing the component's own providers through under other names. Several fields share one
 * source: three read the settings repository provider, two the stories API service, two the
 * Retrofit provider and two the analytics reporter. The three providers built here are wrapped in
 * DoubleCheck, so each creates its object on the first get and returns that same object
 * afterwards. pageProvider is built on storiesRepositoryProvider, so both see one status
 * repository.
 */
package com.torsano.ui.di;

import com.torsano.data.stories.StatusRepositoryImpl;
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase;
import com.torsano.ui.common.LoadingManager;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * What a scope's data source graph (DataSourceComponentImpl) takes from the SDK's component, under
 * the names that graph reads. Most are the component's own providers; three are made here once for
 * the component: the seen clips (storiesRepositoryProvider), the clips lists' loading manager
 * (loadingManagerProvider) and the sync of the clips seen in earlier sessions (pageProvider).
 */
public final class DataSourceDependencies {
    public final Provider platformProvider;
    public final Provider settingsUseCaseProvider;
    public final Provider analyticsConfigProvider;
    public final Provider storyConfigProvider;
    public final Provider storageRepositoryProvider;
    public final Provider storageProvider;
    /**
     * Despite its name, this field holds the preferences-backed status repository. The component's
     * stories repository is in storyDataProvider.
     */
    public final Provider storiesRepositoryProvider;
    public final Provider storyDataProvider;
    public final Provider storyListProvider;
    public final Provider storyServiceProvider;
    public final Provider storiesProvider;
    public final Provider storiesModuleProvider;
    public final Provider interactionsProvider;
    public final Provider analyticsProvider;
    public final Provider clipAnalyticsProvider;
    public final Provider adsDataProvider;
    public final Provider contextInstanceFactory;
    public final Provider dataModuleProvider;
    public final Provider networkModuleProvider;
    public final Provider networkProvider;
    public final Provider rendererProvider;
    public final Provider scopeProvider;
    public final Provider eventsProvider;
    public final Provider pagerViewModel;
    public final Provider viewModelProvider;
    public final Provider subtitleUseCase;
    public final Provider userAttributesUseCaseProvider;
    public final Provider loadingManagerProvider;
    public final Provider pageProvider;

    /**
     * Only providers are gathered here. The three built below create nothing until their first
     * get.
     */
    public DataSourceDependencies(StorytellerDiComponent component) {
        this.platformProvider = component.getPlatformProvider();
        this.settingsUseCaseProvider = component.getSettingsRepositoryProvider();
        this.analyticsConfigProvider = component.getSettingsRepositoryProvider();
        this.storyConfigProvider = component.getSettingsRepositoryProvider();
        this.storageRepositoryProvider = component.getStorageServiceProvider();
        this.storageProvider = component.getStorageProvider();
        // The preferences provider is captured in a local, so the preferences themselves are read
        // only when the status repository is first requested.
        Provider preferences = component.getPreferencesProvider();
        // The lambda's cast expects the preferences provider to return SharedPreferences.
        this.storiesRepositoryProvider = DoubleCheck.provider((Provider<StatusRepositoryImpl>) () -> new StatusRepositoryImpl((SharedPreferences) preferences.get()));
        this.storyDataProvider = component.getStoriesRepositoryProvider();
        this.storyListProvider = component.getStoriesStateProvider();
        this.storyServiceProvider = component.getStoriesApiServiceProvider();
        this.storiesProvider = component.getStoriesApiServiceProvider();
        this.storiesModuleProvider = component.getStoriesApiProvider();
        this.interactionsProvider = component.getInteractionsRepositoryProvider();
        this.analyticsProvider = component.getAnalyticsReporterProvider();
        this.clipAnalyticsProvider = component.getAnalyticsReporterProvider();
        this.adsDataProvider = component.getAdsRepositoryProvider();
        this.contextInstanceFactory = component.getContextFactory();
        this.dataModuleProvider = component.getRetrofitProvider();
        this.networkModuleProvider = component.getRetrofitProvider();
        this.networkProvider = component.getNetworkInfoProvider();
        this.rendererProvider = component.getImageLoaderProvider();
        this.scopeProvider = component.getScopeProvider();
        this.eventsProvider = component.getScreenEventsProvider();
        this.pagerViewModel = component.getPagerViewModelAssistedFactory();
        this.viewModelProvider = component.getPagerItemViewModelAssistedFactory();
        this.subtitleUseCase = component.getSubtitleSettingsUseCaseProvider();
        this.userAttributesUseCaseProvider = component.getUserAttributesProvider();
        Provider preloadManager = component.getPreloadManagerProvider();
        // The loading manager wraps whatever the preload manager provider returns at the first
        // get.
        this.loadingManagerProvider = DoubleCheck.provider((Provider<LoadingManager>) () -> new LoadingManager(preloadManager.get()));
        // Read through the memoized provider, so the sync use case and storiesRepositoryProvider
        // share the same StatusRepositoryImpl instance.
        Provider statusRepository = this.storiesRepositoryProvider;
        this.pageProvider = DoubleCheck.provider((Provider<SyncLocalClipSavedStatusUseCase>) () -> new SyncLocalClipSavedStatusUseCase((StatusRepositoryImpl) statusRepository.get()));
    }
}
