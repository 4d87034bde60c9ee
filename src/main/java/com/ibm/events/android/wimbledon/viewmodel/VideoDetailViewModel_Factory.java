/*
 * Builds VideoDetailViewModel instances for Dagger from four providers: CoreSettings,
 * VideoRepository, RelatedContentRepository and LiveChannelsRepository. The constructor and the
 * static create method only store the providers, so nothing is looked up until get() runs. Each
 * get() call resolves all four in that order and passes them to newInstance. newInstance then
 * calls the view model constructor with the same ordering.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;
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
public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<RelatedContentRepository> relatedContentRepositoryProvider;

  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  public VideoDetailViewModel_Factory(Provider<CoreSettings> coreSettingsProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider) {
    this.coreSettingsProvider = coreSettingsProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.relatedContentRepositoryProvider = relatedContentRepositoryProvider;
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
  }

  // Returns a new view model on each call. Whether the four dependencies are shared between view
  // models depends on how their providers are bound, not on this class.
  @Override
  public VideoDetailViewModel get() {
    return newInstance(coreSettingsProvider.get(), videoRepositoryProvider.get(), relatedContentRepositoryProvider.get(), liveChannelsRepositoryProvider.get());
  }

  public static VideoDetailViewModel_Factory create(Provider<CoreSettings> coreSettingsProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider) {
    return new VideoDetailViewModel_Factory(coreSettingsProvider, videoRepositoryProvider, relatedContentRepositoryProvider, liveChannelsRepositoryProvider);
  }

  // Static and free of providers, so tests or other code holding the four objects can build a view
  // model directly. The parameter order must stay in step with both get() and the view model
  // constructor, since the arguments are matched by position.
  public static VideoDetailViewModel newInstance(CoreSettings coreSettings,
      VideoRepository videoRepository, RelatedContentRepository relatedContentRepository,
      LiveChannelsRepository liveChannelsRepository) {
    return new VideoDetailViewModel(coreSettings, videoRepository, relatedContentRepository, liveChannelsRepository);
  }
}
