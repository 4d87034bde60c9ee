/*
 * Builds AllVideosIndexViewModel objects for Dagger from four providers: video repository, core
 * settings, new-tags manager and video content items repository. The constructor, or its static
 * twin create, stores the providers. get resolves each provider at call time and hands the results
 * to newInstance, which calls the view model constructor in that same order.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository;
import com.ibm.events.android.wimbledon.managers.NewTagsManager;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllVideosIndexViewModel_Factory implements Factory<AllVideosIndexViewModel> {
  // Providers are stored rather than their values, so each dependency is fetched only when get
  // runs, not when the factory is built.
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<NewTagsManager> newTagsManagerProvider;

  private final Provider<VideoContentItemsRepository> videoItemsRepositoryProvider;

  public AllVideosIndexViewModel_Factory(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<NewTagsManager> newTagsManagerProvider,
      Provider<VideoContentItemsRepository> videoItemsRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.newTagsManagerProvider = newTagsManagerProvider;
    this.videoItemsRepositoryProvider = videoItemsRepositoryProvider;
  }

  // Every call asks each provider once and returns a new view model. Nothing is cached here, so
  // two calls give two view models.
  @Override
  public AllVideosIndexViewModel get() {
    return newInstance(videoRepositoryProvider.get(), coreSettingsProvider.get(), newTagsManagerProvider.get(), videoItemsRepositoryProvider.get());
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static AllVideosIndexViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider, Provider<NewTagsManager> newTagsManagerProvider,
      Provider<VideoContentItemsRepository> videoItemsRepositoryProvider) {
    return new AllVideosIndexViewModel_Factory(videoRepositoryProvider, coreSettingsProvider, newTagsManagerProvider, videoItemsRepositoryProvider);
  }

  // Builds the view model directly from already-resolved dependencies, with no providers involved.
  // The argument order must match the view model constructor.
  public static AllVideosIndexViewModel newInstance(VideoRepository videoRepository,
      CoreSettings coreSettings, NewTagsManager newTagsManager,
      VideoContentItemsRepository videoItemsRepository) {
    return new AllVideosIndexViewModel(videoRepository, coreSettings, newTagsManager, videoItemsRepository);
  }
}
