/*
 * Dagger factory for NewsViewModel that holds nine providers, one for each constructor dependency,
 * and resolves none of them until get() is called. get() reads each provider once and passes the
 * results to newInstance, so every call builds a separate NewsViewModel. The empty qualifier
 * metadata means no dependency is qualified, and the empty scope metadata means the binding is
 * unscoped. create() is the only public way to get a factory, and newInstance can also be called
 * directly with dependencies that are already resolved.
 */
package com.ibm.events.android.wimbledon.news.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository;
import com.ibm.events.android.core.dataservices.repository.GalleryRepository;
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository;
import com.ibm.events.android.core.dataservices.repository.SlamTrackerMatchRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Each provider field keeps its dependency unresolved until get(); a provider that fails to
   * build throws there, not when the factory is created.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;

  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<PlayersRepository> playersRepositoryProvider;

  private final Provider<SlamTrackerMatchRepository> slamTrackerMatchRepositoryProvider;

  /**
   * The analytics manager is resolved on the same get() call as the repositories and reaches the
   * view model in the last constructor slot.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so factories come only from create(). Storing providers rather than values defers
   * building the repositories and the analytics manager until a view model is actually requested.
   */
  private NewsViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<SlamTrackerMatchRepository> slamTrackerMatchRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.newsIndexRepositoryProvider = newsIndexRepositoryProvider;
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.playersRepositoryProvider = playersRepositoryProvider;
    this.slamTrackerMatchRepositoryProvider = slamTrackerMatchRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // The arguments follow the newInstance parameter order exactly: config manager, news index,
    // CMS page, favorites, gallery, user account, players, SlamTracker match repositories, then
    // analytics manager. Adding a dependency means updating the field, constructor, create,
    // newInstance and this call together.
    return newInstance(configManagerProvider.get(), newsIndexRepositoryProvider.get(), cmsPageRepositoryProvider.get(), favoritesRepositoryProvider.get(), galleryRepositoryProvider.get(), userAccountRepositoryProvider.get(), playersRepositoryProvider.get(), slamTrackerMatchRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Passes the providers through without calling them, so an unavailable dependency surfaces only
   * at get(), not at factory creation.
   */
  public static NewsViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<SlamTrackerMatchRepository> slamTrackerMatchRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewsViewModel_Factory(configManagerProvider, newsIndexRepositoryProvider, cmsPageRepositoryProvider, favoritesRepositoryProvider, galleryRepositoryProvider, userAccountRepositoryProvider, playersRepositoryProvider, slamTrackerMatchRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Resolves nothing itself: it takes ready dependencies and calls the NewsViewModel constructor,
   * building a new instance on every call.
   */
  public static NewsViewModel newInstance(ConfigManager configManager,
      NewsIndexRepository newsIndexRepository, CMSPageRepository cmsPageRepository,
      FavoritesRepository favoritesRepository, GalleryRepository galleryRepository,
      UserAccountRepository userAccountRepository, PlayersRepository playersRepository,
      SlamTrackerMatchRepository slamTrackerMatchRepository, AnalyticsManager analyticsManager) {
    return new NewsViewModel(configManager, newsIndexRepository, cmsPageRepository, favoritesRepository, galleryRepository, userAccountRepository, playersRepository, slamTrackerMatchRepository, analyticsManager);
  }
}
