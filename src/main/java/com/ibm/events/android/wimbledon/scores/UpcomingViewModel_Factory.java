/*
 * Builds UpcomingViewModel instances for dependency injection from eight providers. create stores
 * them, and each get call draws one value from every provider and passes them in constructor order
 * to newInstance. The class metadata names a Dispatcher qualifier, so one dependency is matched to
 * a qualified binding rather than by type alone. newInstance can be called directly when all eight
 * arguments are already at hand.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository;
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

@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Supplies the coroutine dispatcher that reaches the view model as its defaultDispatcher
   * argument, the only dispatcher among the dependencies.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<EventFilterManager> eventFilterManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Reached only through create; each provider is stored as given with no null check, so a null
   * provider fails only later, when get calls it.
   */
  private UpcomingViewModel_Factory(Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<EventFilterManager> eventFilterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.eventFilterManagerProvider = eventFilterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpcomingViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // schedule repository first and analytics manager last; if one throws, later providers are not
    // asked and no view model is built.
    return newInstance(scheduleRepositoryProvider.get(), configManagerProvider.get(), favoritesRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), defaultDispatcherProvider.get(), liveConfigRepositoryProvider.get(), eventFilterManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static UpcomingViewModel_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<EventFilterManager> eventFilterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Makes a new factory on each call; unlike the key-set factories, no shared instance is kept,
    // since each factory is bound to the providers passed in.
    return new UpcomingViewModel_Factory(scheduleRepositoryProvider, configManagerProvider, favoritesRepositoryProvider, userPreferencesRepositoryProvider, defaultDispatcherProvider, liveConfigRepositoryProvider, eventFilterManagerProvider, analyticsManagerProvider);
  }

  public static UpcomingViewModel newInstance(ScheduleRepository scheduleRepository,
      ConfigManager configManager, FavoritesRepository favoritesRepository,
      UserPreferencesRepository userPreferencesRepository, CoroutineDispatcher defaultDispatcher,
      LiveConfigRepository liveConfigRepository, EventFilterManager eventFilterManager,
      AnalyticsManager analyticsManager) {
    // Passes each argument straight to the constructor parameter in the same position, with no
    // conversion or checks.
    return new UpcomingViewModel(scheduleRepository, configManager, favoritesRepository, userPreferencesRepository, defaultDispatcher, liveConfigRepository, eventFilterManager, analyticsManager);
  }
}
