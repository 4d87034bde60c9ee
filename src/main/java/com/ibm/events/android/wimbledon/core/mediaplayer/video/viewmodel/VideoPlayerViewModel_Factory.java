/*
 * Builds VideoPlayerViewModel instances. get draws a ConfigManager, a VideoRepository and an
 * AudioPlayerHandler from their providers and passes them, in that order, to newInstance, which
 * calls the constructor. The scope metadata is empty, so each get builds a new view model.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.VideoRepository;
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AudioPlayerHandler> audioPlayerHandlerProvider;

  private VideoPlayerViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AudioPlayerHandler> audioPlayerHandlerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.audioPlayerHandlerProvider = audioPlayerHandlerProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // All three dependencies are fetched anew on each call. Whether they are shared objects
    // depends only on the scopes of the providers passed to create.
    return newInstance(configManagerProvider.get(), videoRepositoryProvider.get(), audioPlayerHandlerProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AudioPlayerHandler> audioPlayerHandlerProvider) {
    return new VideoPlayerViewModel_Factory(configManagerProvider, videoRepositoryProvider,
        audioPlayerHandlerProvider);
  }

  // Static, so the view model can be built from dependencies already in hand without first making
  // a factory. The argument order must match the constructor's parameters.
  public static VideoPlayerViewModel newInstance(ConfigManager configManager,
      VideoRepository videoRepository, AudioPlayerHandler audioPlayerHandler) {
    return new VideoPlayerViewModel(configManager, videoRepository, audioPlayerHandler);
  }
}
