/*
 * Assembles a ScheduleViewModel from eight dependencies: a config manager, a live config
 * repository, schedule and schedule-days repositories, a favorites repository, a user preferences
 * repository, a config repository and an analytics manager. create() stores one provider per
 * dependency. get() resolves all of them at the moment it is called, and newInstance() forwards
 * the resolved objects to the view model constructor in parameter order.
 */
package com.ibm.events.android.wimbledon.schedule;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository;
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the view model is unscoped. Every get() call builds a separate
 * ScheduleViewModel with freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<ScheduleDaysRepository> scheduledDaysRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private so that instances come only from create(). The eight providers are kept as given and
  // nothing is resolved during construction, so a provider that fails does so only later, in
  // get().
  private ScheduleViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduledDaysRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.scheduledDaysRepositoryProvider = scheduledDaysRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Dependencies are resolved left to right in the constructor's parameter order. If any
    // provider throws, the providers after it are not called and no view model is created.
    return newInstance(configManagerProvider.get(), liveConfigRepositoryProvider.get(), scheduleRepositoryProvider.get(), scheduledDaysRepositoryProvider.get(), favoritesRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  // Wraps the eight providers without calling any of them, so the factory can be created before
  // any of its dependencies exist.
  public static ScheduleViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduledDaysRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ScheduleViewModel_Factory(configManagerProvider, liveConfigRepositoryProvider, scheduleRepositoryProvider, scheduledDaysRepositoryProvider, favoritesRepositoryProvider, userPreferencesRepositoryProvider, configRepositoryProvider, analyticsManagerProvider);
  }

  // Builds a view model from dependencies that are already resolved, without going through
  // providers. The arguments pass straight through in ScheduleViewModel's constructor order, and
  // get() also uses this method, so both paths construct the object the same way.
  public static ScheduleViewModel newInstance(ConfigManager configManager,
      LiveConfigRepository liveConfigRepository, ScheduleRepository scheduleRepository,
      ScheduleDaysRepository scheduledDaysRepository, FavoritesRepository favoritesRepository,
      UserPreferencesRepository userPreferencesRepository, ConfigRepository configRepository,
      AnalyticsManager analyticsManager) {
    return new ScheduleViewModel(configManager, liveConfigRepository, scheduleRepository, scheduledDaysRepository, favoritesRepository, userPreferencesRepository, configRepository, analyticsManager);
  }
}
