/*
 * Creates PhotosDetailViewModel objects for the PhotosDetailViewModel.Factory interface. The
 * caller supplies the SavedStateHandle on each creation, while the repository and settings come
 * from two injected providers.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotosDetailViewModel_AssistedFactory implements PhotosDetailViewModel.Factory {
  private final Provider<RelatedContentRepository> relatedContentRepository;

  private final Provider<CoreSettings> coreSettings;

  @Inject
  public PhotosDetailViewModel_AssistedFactory(Provider<RelatedContentRepository> relatedContentRepository,
      Provider<CoreSettings> coreSettings) {
    this.relatedContentRepository = relatedContentRepository;
    this.coreSettings = coreSettings;
  }

  /**
   * Calls get() on both providers on every create, so each view model receives whatever they
   * return at that moment. The handle comes first, then the repository, then the settings.
   */
  @Override
  public PhotosDetailViewModel create(SavedStateHandle handle) {
    return new PhotosDetailViewModel(handle, relatedContentRepository.get(), coreSettings.get());
  }
}
