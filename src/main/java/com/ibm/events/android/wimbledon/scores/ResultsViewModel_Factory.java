/*
 * Supplies ResultsViewModel instances from nine Dagger providers. create stores the providers
 * through the private constructor, and the factory keeps nothing else. Each get call resolves all
 * nine providers and passes them to newInstance, so every call returns a new view model built from
 * the providers' current values. newInstance is the shared construction step and can also be
 * called with dependencies the caller already holds.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository;
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository;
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
 * The scope is empty, so get builds a new view model each time it is called. The Dispatcher
 * qualifier is recorded for one of the injected dependencies, not for the view model.
 */
@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class ResultsViewModel_Factory implements Factory<ResultsViewModel> {
  private final Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider;

  /**
   * Resolved second in get and passed as the scheduleDaysRepository argument; keep that position
   * if the parameters are ever reordered.
   */
  private final Provider<ScheduleDaysRepository> scheduledDaysRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<EventFilterManager> eventFilterManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so create is the only way in. It stores the nine providers and resolves none of them,
   * so a dependency that cannot be supplied only fails later, inside get.
   */
  private ResultsViewModel_Factory(
      Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduledDaysRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<EventFilterManager> eventFilterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.completedMatchesRepositoryProvider = completedMatchesRepositoryProvider;
    this.scheduledDaysRepositoryProvider = scheduledDaysRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.eventFilterManagerProvider = eventFilterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ResultsViewModel get() {
    // Resolves all nine providers left to right at call time, in the same order as newInstance's
    // parameters. If any provider throws, the exception propagates and no view model is created.
    return newInstance(completedMatchesRepositoryProvider.get(), scheduledDaysRepositoryProvider.get(), configManagerProvider.get(), favoritesRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), defaultDispatcherProvider.get(), liveConfigRepositoryProvider.get(), eventFilterManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Takes the providers in constructor order and does no checks. A null provider is stored as is
   * and only fails with a NullPointerException when get dereferences it.
   */
  public static ResultsViewModel_Factory create(
      Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduledDaysRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<EventFilterManager> eventFilterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ResultsViewModel_Factory(completedMatchesRepositoryProvider, scheduledDaysRepositoryProvider, configManagerProvider, favoritesRepositoryProvider, userPreferencesRepositoryProvider, defaultDispatcherProvider, liveConfigRepositoryProvider, eventFilterManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds a view model straight from resolved values without touching any provider. It is the
   * only place in this class that calls the ResultsViewModel constructor, so get and direct
   * callers build it the same way.
   */
  public static ResultsViewModel newInstance(
      CompletedMatchesRepository completedMatchesRepository,
      ScheduleDaysRepository scheduleDaysRepository, ConfigManager configManager,
      FavoritesRepository favoritesRepository,
      UserPreferencesRepository userPreferencesRepository,
      CoroutineDispatcher defaultDispatcher, LiveConfigRepository liveConfigRepository,
      EventFilterManager eventFilterManager, AnalyticsManager analyticsManager) {
    return new ResultsViewModel(completedMatchesRepository, scheduleDaysRepository, configManager, favoritesRepository, userPreferencesRepository, defaultDispatcher, liveConfigRepository, eventFilterManager, analyticsManager);
  }
}
