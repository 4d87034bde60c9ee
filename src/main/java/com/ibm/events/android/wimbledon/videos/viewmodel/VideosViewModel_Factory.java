/*
 * Builds VideosViewModel from four providers: ConfigManager, VideosListRepository, VideoRepository
 * and UserAccountRepository. create() keeps the providers, and get() draws one value from each in
 * constructor order and passes them to newInstance(), which calls the constructor. No scope or
 * qualifier is recorded, so each get() produces a new view model. The class key that ties this
 * type into the Hilt view-model map is declared in VideosViewModel_HiltModules.
 */
package com.ibm.events.android.wimbledon.videos.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.VideoRepository;
import com.ibm.events.android.core.dataservices.repository.VideosListRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The list repository and the single-video repository are distinct types, so the compiler checks
   * the argument order: the list repository goes second and VideoRepository third.
   */
  private final Provider<VideosListRepository> videoListRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private VideosViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<VideosListRepository> videoListRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.videoListRepositoryProvider = videoListRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  /**
   * The providers are queried again on every call. If a provider returns a different value between
   * calls, the next view model receives that new value.
   */
  @Override
  public VideosViewModel get() {
    return newInstance(configManagerProvider.get(), videoListRepositoryProvider.get(), videoRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<VideosListRepository> videoListRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new VideosViewModel_Factory(configManagerProvider, videoListRepositoryProvider, videoRepositoryProvider, userAccountRepositoryProvider);
  }

  /**
   * Constructs a view model directly from dependencies the caller already holds, without using any
   * provider.
   */
  public static VideosViewModel newInstance(ConfigManager configManager,
      VideosListRepository videoListRepository, VideoRepository videoRepository,
      UserAccountRepository userAccountRepository) {
    return new VideosViewModel(configManager, videoListRepository, videoRepository, userAccountRepository);
  }
}
