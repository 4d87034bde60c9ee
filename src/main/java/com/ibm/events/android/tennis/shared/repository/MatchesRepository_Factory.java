/*
 * Dagger factory for MatchesRepository, whose dependencies include two other repositories,
 * schedules and scores, alongside a Context, the feeds repository and DAOs for event days and
 * completed matches. get() resolves all six providers in order and passes the values to
 * newInstance, which calls the constructor. Because the schedules and scores repositories come in
 * through providers, they are only obtained when get() runs, not when this factory is made. No
 * instance is cached here.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao;
import com.ibm.events.android.tennis.shared.dao.EventDaysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MatchesRepository_Factory implements Factory<MatchesRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<EventDaysDao> eventDaysDaoProvider;

  private final Provider<CompletedMatchesDao> completedMatchesDaoProvider;

  /**
   * Sibling repositories arrive as providers, so this factory never constructs them itself.
   */
  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<ScoresRepository> scoresRepositoryProvider;

  /**
   * Stores providers only; no repository or DAO is obtained yet.
   */
  public MatchesRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<EventDaysDao> eventDaysDaoProvider,
      Provider<CompletedMatchesDao> completedMatchesDaoProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<ScoresRepository> scoresRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.eventDaysDaoProvider = eventDaysDaoProvider;
    this.completedMatchesDaoProvider = completedMatchesDaoProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.scoresRepositoryProvider = scoresRepositoryProvider;
  }

  /**
   * Every call re-reads all six providers, so each new MatchesRepository gets whatever instances
   * those providers return at that moment.
   */
  @Override
  public MatchesRepository get() {
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), eventDaysDaoProvider.get(), completedMatchesDaoProvider.get(), schedulesRepositoryProvider.get(), scoresRepositoryProvider.get());
  }

  public static MatchesRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<EventDaysDao> eventDaysDaoProvider,
      Provider<CompletedMatchesDao> completedMatchesDaoProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<ScoresRepository> scoresRepositoryProvider) {
    return new MatchesRepository_Factory(appContextProvider, feedsRepositoryProvider, eventDaysDaoProvider, completedMatchesDaoProvider, schedulesRepositoryProvider, scoresRepositoryProvider);
  }

  /**
   * Constructor arguments are positional and must stay in the same order as the MatchesRepository
   * constructor.
   */
  public static MatchesRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, EventDaysDao eventDaysDao,
      CompletedMatchesDao completedMatchesDao, SchedulesRepository schedulesRepository,
      ScoresRepository scoresRepository) {
    return new MatchesRepository(appContext, feedsRepository, eventDaysDao, completedMatchesDao, schedulesRepository, scoresRepository);
  }
}
