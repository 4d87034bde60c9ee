/*
 * Produces VideoCategoryViewModel_AssistedFactory objects through Dagger's Factory interface. It
 * keeps three providers, for VideoRepository, VideoContentItemsRepository and NewTagsManager, and
 * get() passes the providers themselves, not their values, to newInstance. The dependencies are
 * therefore resolved only when the resulting assisted factory's create method runs, which is also
 * when a SavedStateHandle becomes available.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class VideoCategoryViewModel_AssistedFactory_Factory implements Factory<VideoCategoryViewModel_AssistedFactory> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider;

  private final Provider<NewTagsManager> newTagsManagerProvider;

  public VideoCategoryViewModel_AssistedFactory_Factory(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider,
      Provider<NewTagsManager> newTagsManagerProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.videoContentItemsRepositoryProvider = videoContentItemsRepositoryProvider;
    this.newTagsManagerProvider = newTagsManagerProvider;
  }

  // Each call makes a fresh assisted factory, but all of them wrap the same three provider objects
  // held here, so they draw from the same bindings.
  @Override
  public VideoCategoryViewModel_AssistedFactory get() {
    return newInstance(videoRepositoryProvider, videoContentItemsRepositoryProvider, newTagsManagerProvider);
  }

  public static VideoCategoryViewModel_AssistedFactory_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider,
      Provider<NewTagsManager> newTagsManagerProvider) {
    return new VideoCategoryViewModel_AssistedFactory_Factory(videoRepositoryProvider, videoContentItemsRepositoryProvider, newTagsManagerProvider);
  }

  // Takes providers rather than resolved objects, matching the assisted factory's injected
  // constructor. The parameter order must stay in step with that constructor.
  public static VideoCategoryViewModel_AssistedFactory newInstance(
      Provider<VideoRepository> videoRepository,
      Provider<VideoContentItemsRepository> videoContentItemsRepository,
      Provider<NewTagsManager> newTagsManager) {
    return new VideoCategoryViewModel_AssistedFactory(videoRepository, videoContentItemsRepository, newTagsManager);
  }
}
