/*
 * Builds PlayerDetailViewModel instances for Dagger from nine dependencies, most of them
 * repositories. create captures one provider per dependency, and get resolves all nine on each
 * call and passes them to newInstance. newInstance runs the constructor directly for callers that
 * already hold the objects. The factory keeps no state besides the providers, so it can serve any
 * number of get calls.
 */
package com.ibm.events.android.wimbledon.players.ui;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.DrawsRepository;
import com.ibm.events.android.core.dataservices.repository.GalleryRepository;
import com.ibm.events.android.core.dataservices.repository.SlamTrackerMatchRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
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
public final class PlayerDetailViewModel_Factory implements Factory<PlayerDetailViewModel> {
  // One provider per constructor parameter, declared in the order the constructor takes them; get
  // and newInstance follow that same order.
  private final Provider<PlayerProfileRepository> playerProfileRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SlamTrackerMatchRepository> slamTrackerMatchRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private, so only create builds a factory; each provider is stored unchanged, with no null
  // checks and nothing resolved yet.
  private PlayerDetailViewModel_Factory(
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SlamTrackerMatchRepository> slamTrackerMatchRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.playerProfileRepositoryProvider = playerProfileRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.slamTrackerMatchRepositoryProvider = slamTrackerMatchRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PlayerDetailViewModel get() {
    // Each provider is asked once per call, left to right in constructor order. An unscoped
    // provider therefore yields new dependencies for every view model, while a scoped one returns
    // whatever its scope holds.
    return newInstance(playerProfileRepositoryProvider.get(), drawsRepositoryProvider.get(), galleryRepositoryProvider.get(), imageUrlMapperProvider.get(), favoritesRepositoryProvider.get(), userAccountRepositoryProvider.get(), configManagerProvider.get(), slamTrackerMatchRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  // Static entry point in place of the private constructor; it only wraps the nine providers, so
  // no dependency is created until get runs.
  public static PlayerDetailViewModel_Factory create(
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SlamTrackerMatchRepository> slamTrackerMatchRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PlayerDetailViewModel_Factory(playerProfileRepositoryProvider, drawsRepositoryProvider, galleryRepositoryProvider, imageUrlMapperProvider, favoritesRepositoryProvider, userAccountRepositoryProvider, configManagerProvider, slamTrackerMatchRepositoryProvider, analyticsManagerProvider);
  }

  // Bypasses providers entirely: callers pass ready instances in the constructor's order, and they
  // go through unchanged.
  public static PlayerDetailViewModel newInstance(
      PlayerProfileRepository playerProfileRepository, DrawsRepository drawsRepository,
      GalleryRepository galleryRepository, ImageUrlMapper imageUrlMapper,
      FavoritesRepository favoritesRepository, UserAccountRepository userAccountRepository,
      ConfigManager configManager, SlamTrackerMatchRepository slamTrackerMatchRepository,
      AnalyticsManager analyticsManager) {
    // All nine parameter types are distinct, so a reordered PlayerDetailViewModel constructor
    // fails to compile here rather than silently swapping values; get and create would need the
    // same reorder.
    return new PlayerDetailViewModel(playerProfileRepository, drawsRepository, galleryRepository, imageUrlMapper, favoritesRepository, userAccountRepository, configManager, slamTrackerMatchRepository, analyticsManager);
  }
}
