/*
 * Supplies PlayerDetailViewModel_AssistedFactory objects through Dagger's Factory interface from
 * six providers received at construction. get() does not resolve any of them. It forwards the same
 * six Provider objects to a new assisted factory, which calls them later, once per view model it
 * creates. The constructor and the static create only store the providers, and both get() and
 * outside callers build the assisted factory through the static newInstance. The same argument
 * order is kept throughout: settings, related content, video, player, matches, favorites.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.repository.MatchesRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() here returns a new assisted factory on each call rather
 * than a view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDetailViewModel_AssistedFactory_Factory implements Factory<PlayerDetailViewModel_AssistedFactory> {
  // These fields are never dereferenced in this class. They are only copied into each assisted
  // factory, so all assisted factories from one instance share the same six providers.
  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<RelatedContentRepository> relatedContentRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  // Stores the providers as given, with no null checks. A null reaches the assisted factory
  // unchanged and fails only when its create calls it.
  public PlayerDetailViewModel_AssistedFactory_Factory(
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.coreSettingsProvider = coreSettingsProvider;
    this.relatedContentRepositoryProvider = relatedContentRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Passes the providers, not their values, so calling get() has no effect on the repositories or
  // managers. For example, two calls produce two assisted factories whose create methods draw from
  // the same providers.
  @Override
  public PlayerDetailViewModel_AssistedFactory get() {
    return newInstance(coreSettingsProvider, relatedContentRepositoryProvider, videoRepositoryProvider, playerRepositoryProvider, matchesRepositoryProvider, favoritesManagerProvider);
  }

  // Same result as the public constructor; the parameter order matches it exactly.
  public static PlayerDetailViewModel_AssistedFactory_Factory create(
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new PlayerDetailViewModel_AssistedFactory_Factory(coreSettingsProvider, relatedContentRepositoryProvider, videoRepositoryProvider, playerRepositoryProvider, matchesRepositoryProvider, favoritesManagerProvider);
  }

  // The providers are passed in the order the assisted factory's injected constructor declares
  // them. Because all six are distinct Provider types, a swapped pair would not compile.
  public static PlayerDetailViewModel_AssistedFactory newInstance(
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new PlayerDetailViewModel_AssistedFactory(coreSettingsProvider, relatedContentRepositoryProvider, videoRepositoryProvider, playerRepositoryProvider, matchesRepositoryProvider, favoritesManagerProvider);
  }
}
