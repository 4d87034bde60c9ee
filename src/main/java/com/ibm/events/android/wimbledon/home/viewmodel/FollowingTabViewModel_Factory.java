/*
 * Builds FollowingTabViewModel instances from eight dependency providers covering configuration,
 * favourites, players, image URL mapping, user accounts, news, videos and galleries. create stores
 * the providers, each get call resolves all eight and passes them to newInstance, and newInstance
 * calls the view model constructor. The annotations record no qualifier or scope, so every
 * dependency is matched by its type alone.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.GalleryRepository;
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository;
import com.ibm.events.android.core.dataservices.repository.VideosListRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.util.ImageUrlMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingTabViewModel_Factory implements Factory<FollowingTabViewModel> {
  /**
   * Each field keeps a provider rather than a value, so its dependency is fetched afresh on every
   * get call.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<PlayersRepository> playersRepositoryProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;

  private final Provider<VideosListRepository> videoListRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  /**
   * Private, so create is the only entry point. The parameter order follows the
   * FollowingTabViewModel constructor and must stay aligned with get and newInstance.
   */
  private FollowingTabViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<VideosListRepository> videoListRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.playersRepositoryProvider = playersRepositoryProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.newsIndexRepositoryProvider = newsIndexRepositoryProvider;
    this.videoListRepositoryProvider = videoListRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public FollowingTabViewModel get() {
    // Resolves the providers in declaration order and builds a new view model per call. If any
    // provider throws, the exception propagates and no view model is created.
    return newInstance(configManagerProvider.get(), favoritesRepositoryProvider.get(), playersRepositoryProvider.get(), imageUrlMapperProvider.get(), userAccountRepositoryProvider.get(), newsIndexRepositoryProvider.get(), videoListRepositoryProvider.get(), galleryRepositoryProvider.get());
  }

  /**
   * Static entry used by the dependency graph. It only stores the providers and resolves nothing
   * until get is called.
   */
  public static FollowingTabViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PlayersRepository> playersRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<VideosListRepository> videoListRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    // Passes the providers unchanged and in the same order the constructor declares them.
    return new FollowingTabViewModel_Factory(configManagerProvider, favoritesRepositoryProvider, playersRepositoryProvider, imageUrlMapperProvider, userAccountRepositoryProvider, newsIndexRepositoryProvider, videoListRepositoryProvider, galleryRepositoryProvider);
  }

  /**
   * Constructs the view model from ready values without any providers, so callers that already
   * hold the dependencies can build it directly.
   */
  public static FollowingTabViewModel newInstance(ConfigManager configManager,
      FavoritesRepository favoritesRepository, PlayersRepository playersRepository,
      ImageUrlMapper imageUrlMapper, UserAccountRepository userAccountRepository,
      NewsIndexRepository newsIndexRepository, VideosListRepository videoListRepository,
      GalleryRepository galleryRepository) {
    return new FollowingTabViewModel(configManager, favoritesRepository, playersRepository, imageUrlMapper, userAccountRepository, newsIndexRepository, videoListRepository, galleryRepository);
  }
}
