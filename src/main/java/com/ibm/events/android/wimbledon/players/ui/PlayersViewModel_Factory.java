/*
 * Builds PlayersViewModel instances for Dagger from nine dependencies, among them repositories, a
 * notification status checker and a push manager. create captures one provider per dependency, and
 * get resolves all nine on each call and forwards them to newInstance. newInstance calls the
 * constructor directly for callers that already hold the objects. Besides the providers the
 * factory keeps no state.
 */
package com.ibm.events.android.wimbledon.players.ui;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.domain.push.PushManager;
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker;
import com.ibm.events.android.wimbledon.util.ImageUrlMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayersViewModel_Factory implements Factory<PlayersViewModel> {
  // Providers are declared in the constructor's parameter order, starting with the config manager
  // rather than a repository; get and newInstance keep that order.
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<PlayersRepository> playersRepositoryProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  // The field name differs from its type name, AppNotificationStatusChecker; the constructor
  // parameter uses the field's name.
  private final Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  // Private, so only create builds a factory; the providers are stored as given, with no null
  // checks and nothing resolved yet.
  private PlayersViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.playersRepositoryProvider = playersRepositoryProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.notificationStatusCheckerProvider = notificationStatusCheckerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public PlayersViewModel get() {
    // Each provider is asked once per call, in constructor order. An unscoped provider yields new
    // objects for every view model, while a scoped one returns the instance its scope holds.
    return newInstance(configManagerProvider.get(), favoritesRepositoryProvider.get(), playersRepositoryProvider.get(), imageUrlMapperProvider.get(), notificationStatusCheckerProvider.get(), userAccountRepositoryProvider.get(), liveConfigRepositoryProvider.get(), analyticsManagerProvider.get(), pushManagerProvider.get());
  }

  // Static entry point used instead of the private constructor; it only wraps the nine providers,
  // so nothing is created until get runs.
  public static PlayersViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    return new PlayersViewModel_Factory(configManagerProvider, favoritesRepositoryProvider, playersRepositoryProvider, imageUrlMapperProvider, notificationStatusCheckerProvider, userAccountRepositoryProvider, liveConfigRepositoryProvider, analyticsManagerProvider, pushManagerProvider);
  }

  // Skips providers: callers pass ready instances in the constructor's order, and they are handed
  // on unchanged.
  public static PlayersViewModel newInstance(ConfigManager configManager,
      FavoritesRepository favoritesRepository, PlayersRepository playersRepository,
      ImageUrlMapper imageUrlMapper, AppNotificationStatusChecker notificationStatusChecker,
      UserAccountRepository userAccountRepository, LiveConfigRepository liveConfigRepository,
      AnalyticsManager analyticsManager, PushManager pushManager) {
    // All nine parameter types are distinct, so reordering the PlayersViewModel constructor makes
    // this call fail to compile rather than swap values silently; get and create must change with
    // it.
    return new PlayersViewModel(configManager, favoritesRepository, playersRepository, imageUrlMapper, notificationStatusChecker, userAccountRepository, liveConfigRepository, analyticsManager, pushManager);
  }
}
