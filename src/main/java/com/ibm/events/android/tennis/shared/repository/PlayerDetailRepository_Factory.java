/*
 * Creates PlayerDetailRepository objects by pulling a PlayerDetailService, a PlayersDAO and a
 * MatchesRepository from their providers on each get(), then passing them to newInstance. Unlike
 * most factories here it takes no Context. One of its dependencies is another repository rather
 * than a DAO or an API.
 */
package com.ibm.events.android.tennis.shared.repository;

import com.ibm.events.android.tennis.shared.api.PlayerDetailService;
import com.ibm.events.android.tennis.shared.dao.PlayersDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDetailRepository_Factory implements Factory<PlayerDetailRepository> {
  private final Provider<PlayerDetailService> playerDetailServiceProvider;

  private final Provider<PlayersDAO> playersDAOProvider;

  // Takes a Provider rather than the MatchesRepository itself, so the other repository is only
  // obtained when get() runs, not when this factory is built.
  private final Provider<MatchesRepository> matchesRepositoryProvider;

  public PlayerDetailRepository_Factory(
      Provider<PlayerDetailService> playerDetailServiceProvider,
      Provider<PlayersDAO> playersDAOProvider,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    this.playerDetailServiceProvider = playerDetailServiceProvider;
    this.playersDAOProvider = playersDAOProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
  }

  @Override
  public PlayerDetailRepository get() {
    return newInstance(playerDetailServiceProvider.get(), playersDAOProvider.get(), matchesRepositoryProvider.get());
  }

  public static PlayerDetailRepository_Factory create(
      Provider<PlayerDetailService> playerDetailServiceProvider,
      Provider<PlayersDAO> playersDAOProvider,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    return new PlayerDetailRepository_Factory(playerDetailServiceProvider, playersDAOProvider, matchesRepositoryProvider);
  }

  public static PlayerDetailRepository newInstance(PlayerDetailService playerDetailService,
      PlayersDAO playersDAO, MatchesRepository matchesRepository) {
    // The argument order must match the PlayerDetailRepository constructor: service, then DAO,
    // then matches repository.
    return new PlayerDetailRepository(playerDetailService, playersDAO, matchesRepository);
  }
}
