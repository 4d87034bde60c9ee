/*
 * Supplies LiveScoresViewModel instances from eight Dagger providers. create is the only way to
 * build the factory, because the constructor is private, and the factory keeps nothing but those
 * providers. Each get call resolves every provider and passes the values to newInstance, which
 * calls the view model's constructor, so each call returns a new view model built from whatever
 * the providers yield at that moment. newInstance can also be called directly when the caller
 * already holds resolved dependencies.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope is empty, so no single view model is cached here. The Dispatcher qualifier is recorded
 * for one of the injected dependencies, not for the view model.
 */
@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class LiveScoresViewModel_Factory implements Factory<LiveScoresViewModel> {
  private final Provider<LiveScoresRepository> liveScoresRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Passed through unchanged as the fifth constructor argument, so the view model gets whatever
   * dispatcher the graph binds to this provider.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<EventFilterManager> eventFilterManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory cannot fail
   * because a dependency is missing; such a failure shows up later, inside get.
   */
  private LiveScoresViewModel_Factory(Provider<LiveScoresRepository> liveScoresRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<EventFilterManager> eventFilterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.liveScoresRepositoryProvider = liveScoresRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.eventFilterManagerProvider = eventFilterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LiveScoresViewModel get() {
    // Resolves the providers left to right in newInstance's parameter order: scores repository,
    // config, favorites, preferences, dispatcher, live config, event filter, then analytics. If
    // any provider throws, the exception propagates and no view model is built.
    return newInstance(liveScoresRepositoryProvider.get(), configManagerProvider.get(), favoritesRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), defaultDispatcherProvider.get(), liveConfigRepositoryProvider.get(), eventFilterManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Takes the providers in the order the constructor stores them and does no checks. A null
   * provider is stored as is and only fails with a NullPointerException when get dereferences it.
   */
  public static LiveScoresViewModel_Factory create(
      Provider<LiveScoresRepository> liveScoresRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<EventFilterManager> eventFilterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LiveScoresViewModel_Factory(liveScoresRepositoryProvider, configManagerProvider, favoritesRepositoryProvider, userPreferencesRepositoryProvider, defaultDispatcherProvider, liveConfigRepositoryProvider, eventFilterManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model straight from resolved values without touching any provider. It is the
   * only place in this class that calls the LiveScoresViewModel constructor, so get and direct
   * callers share one construction step.
   */
  public static LiveScoresViewModel newInstance(LiveScoresRepository liveScoresRepository,
      ConfigManager configManager, FavoritesRepository favoritesRepository,
      UserPreferencesRepository userPreferencesRepository,
      CoroutineDispatcher defaultDispatcher, LiveConfigRepository liveConfigRepository,
      EventFilterManager eventFilterManager, AnalyticsManager analyticsManager) {
    return new LiveScoresViewModel(liveScoresRepository, configManager, favoritesRepository, userPreferencesRepository, defaultDispatcher, liveConfigRepository, eventFilterManager, analyticsManager);
  }
}
