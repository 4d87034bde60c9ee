/*
 * Creates PlayerDetailViewModel objects for the PlayerDetailViewModel.Factory interface. Six
 * dependencies are held as providers, and the per-instance SavedStateHandle is passed in by the
 * caller. Each create call draws a fresh value from every provider and builds one view model with
 * the handle in front.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.repository.MatchesRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlayerDetailViewModel_AssistedFactory implements PlayerDetailViewModel.Factory {
  /**
   * The six providers are kept rather than their values, so each create asks them again. Whether
   * two view models share a repository or manager instance depends on how each provider is bound.
   */
  private final Provider<CoreSettings> coreSettings;

  private final Provider<RelatedContentRepository> relatedContentRepository;

  private final Provider<VideoRepository> videoRepository;

  private final Provider<PlayerRepository> playerRepository;

  private final Provider<MatchesRepository> matchesRepository;

  private final Provider<FavoritesManager> favoritesManager;

  @Inject
  public PlayerDetailViewModel_AssistedFactory(Provider<CoreSettings> coreSettings,
      Provider<RelatedContentRepository> relatedContentRepository,
      Provider<VideoRepository> videoRepository, Provider<PlayerRepository> playerRepository,
      Provider<MatchesRepository> matchesRepository,
      Provider<FavoritesManager> favoritesManager) {
    this.coreSettings = coreSettings;
    this.relatedContentRepository = relatedContentRepository;
    this.videoRepository = videoRepository;
    this.playerRepository = playerRepository;
    this.matchesRepository = matchesRepository;
    this.favoritesManager = favoritesManager;
  }

  /**
   * Provider get() calls run left to right: settings, related content, video, player, matches,
   * then favorites. They must all succeed before the constructor runs. An exception from any of
   * them leaves no view model built.
   */
  @Override
  public PlayerDetailViewModel create(SavedStateHandle handle) {
    return new PlayerDetailViewModel(handle, coreSettings.get(), relatedContentRepository.get(), videoRepository.get(), playerRepository.get(), matchesRepository.get(), favoritesManager.get());
  }
}
