/*
 * Creates WebViewViewModel instances from a SavedStateHandle supplied by the caller, plus six
 * dependencies held as providers: CoreSettings, VideoRepository, RelatedContentRepository,
 * RegistrationManager, FavoritesManager and TicketsRepository. The constructor only keeps the
 * providers. Each create call resolves all six, in that order, and passes them after the handle to
 * the view model constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WebViewViewModel_AssistedFactory implements WebViewViewModel.Factory {
  private final Provider<CoreSettings> coreSettings;

  private final Provider<VideoRepository> videoRepository;

  private final Provider<RelatedContentRepository> relatedContentRepository;

  private final Provider<RegistrationManager> registrationManager;

  private final Provider<FavoritesManager> favoritesManager;

  private final Provider<TicketsRepository> ticketsRepository;

  @Inject
  public WebViewViewModel_AssistedFactory(Provider<CoreSettings> coreSettings,
      Provider<VideoRepository> videoRepository,
      Provider<RelatedContentRepository> relatedContentRepository,
      Provider<RegistrationManager> registrationManager,
      Provider<FavoritesManager> favoritesManager,
      Provider<TicketsRepository> ticketsRepository) {
    this.coreSettings = coreSettings;
    this.videoRepository = videoRepository;
    this.relatedContentRepository = relatedContentRepository;
    this.registrationManager = registrationManager;
    this.favoritesManager = favoritesManager;
    this.ticketsRepository = ticketsRepository;
  }

  /**
   * Resolution happens on each call, so every view model made here gets whatever instance each
   * provider returns at that moment. The handle is never stored by this factory and must be
   * supplied each time.
   */
  @Override
  public WebViewViewModel create(SavedStateHandle handle) {
    return new WebViewViewModel(handle, coreSettings.get(), videoRepository.get(), relatedContentRepository.get(), registrationManager.get(), favoritesManager.get(), ticketsRepository.get());
  }
}
