package com.ibm.events.android.core.repo;

import android.content.Context;

import com.ibm.events.android.core.api.PlayerDetailService;
import com.ibm.events.android.core.repository.MatchesRepository;
import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PlayerDetailRepository. It takes a MatchesRepository from the sibling repository
 * package, so get() also runs whatever that provider needs to yield one.
 */
@DaggerGenerated
public final class PlayerDetailRepository_Factory implements Factory<PlayerDetailRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PlayerDetailService> playerDetailServiceProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  public PlayerDetailRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> appContextProvider,
      Provider<PlayerDetailService> playerDetailServiceProvider,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appContextProvider = appContextProvider;
    this.playerDetailServiceProvider = playerDetailServiceProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
  }

  @Override
  public PlayerDetailRepository get() {
    // Providers resolve left to right: executors, context, service, then the matches repository.
    return newInstance(appExecutorsProvider.get(), appContextProvider.get(), playerDetailServiceProvider.get(), matchesRepositoryProvider.get());
  }

  public static PlayerDetailRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> appContextProvider,
      Provider<PlayerDetailService> playerDetailServiceProvider,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    return new PlayerDetailRepository_Factory(appExecutorsProvider, appContextProvider, playerDetailServiceProvider, matchesRepositoryProvider);
  }

  /**
   * Builds the repository from instances already in hand, with no providers involved. Keep the
   * parameter order in step with the constructor.
   */
  public static PlayerDetailRepository newInstance(AppExecutors appExecutors, Context appContext,
      PlayerDetailService playerDetailService, MatchesRepository matchesRepository) {
    return new PlayerDetailRepository(appExecutors, appContext, playerDetailService, matchesRepository);
  }
}
