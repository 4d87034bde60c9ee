/*
 * Produces PlayerRepository objects. get() takes the application context, the feeds repository and
 * the PlayersDAO from their providers and passes them to newInstance, which calls the constructor.
 * Each call yields a new repository, and the factory itself keeps no instance.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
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
public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<PlayersDAO> playersDAOProvider;

  // No argument is checked here, so a null provider surfaces only when get() dereferences it.
  public PlayerRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<PlayersDAO> playersDAOProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.playersDAOProvider = playersDAOProvider;
  }

  @Override
  public PlayerRepository get() {
    // Three provider lookups happen per call, left to right. If feedsRepositoryProvider throws,
    // playersDAOProvider is never asked.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), playersDAOProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<PlayersDAO> playersDAOProvider) {
    return new PlayerRepository_Factory(appContextProvider, feedsRepositoryProvider, playersDAOProvider);
  }

  public static PlayerRepository newInstance(Context appContext, FeedsRepository feedsRepository,
      PlayersDAO playersDAO) {
    return new PlayerRepository(appContext, feedsRepository, playersDAO);
  }
}
