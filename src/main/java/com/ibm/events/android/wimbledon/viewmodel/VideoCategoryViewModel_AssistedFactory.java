/*
 * Lets callers build a VideoCategoryViewModel by passing only a SavedStateHandle, while the video
 * repository, the video content items repository and NewTagsManager come from injected providers.
 * Nothing is resolved at construction. create resolves the three providers on each call and passes
 * them after the handle, in the order the view model constructor expects.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository;
import com.ibm.events.android.wimbledon.managers.NewTagsManager;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoCategoryViewModel_AssistedFactory implements VideoCategoryViewModel.Factory {
  private final Provider<VideoRepository> videoRepository;

  private final Provider<VideoContentItemsRepository> videoContentItemsRepository;

  private final Provider<NewTagsManager> newTagsManager;

  @Inject
  public VideoCategoryViewModel_AssistedFactory(Provider<VideoRepository> videoRepository,
      Provider<VideoContentItemsRepository> videoContentItemsRepository,
      Provider<NewTagsManager> newTagsManager) {
    this.videoRepository = videoRepository;
    this.videoContentItemsRepository = videoContentItemsRepository;
    this.newTagsManager = newTagsManager;
  }

  @Override
  public VideoCategoryViewModel create(SavedStateHandle handle) {
    return new VideoCategoryViewModel(handle, videoRepository.get(), videoContentItemsRepository.get(), newTagsManager.get());
  }
}
