/*
 * Supplies SchedulesRepository instances built from a Context, a FeedsRepository, a SchedulesDAO,
 * a ScheduleDayDAO and a CoroutineScope, each held as a provider. Both the constructor and create
 * store the providers unchanged, and they are resolved only when get() runs. get() then forwards
 * the five resolved values to newInstance, which calls the repository constructor.
 * MatchesRepository_Factory in the same package takes a provider of the type this factory
 * produces.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.ScheduleDayDAO;
import com.ibm.events.android.core.dao.SchedulesDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class SchedulesRepository_Factory implements Factory<SchedulesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<SchedulesDAO> schedulesDAOProvider;

  /**
   * Second DAO dependency, kept apart from schedulesDAOProvider because the repository receives
   * both as separate arguments.
   */
  private final Provider<ScheduleDayDAO> scheduleDayDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public SchedulesRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SchedulesDAO> schedulesDAOProvider, Provider<ScheduleDayDAO> scheduleDayDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.schedulesDAOProvider = schedulesDAOProvider;
    this.scheduleDayDAOProvider = scheduleDayDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SchedulesRepository get() {
    // Five lookups happen per call, in field order. If any provider throws, the later ones are not
    // queried and no repository is built.
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), schedulesDAOProvider.get(), scheduleDayDAOProvider.get(), applicationScopeProvider.get());
  }

  public static SchedulesRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SchedulesDAO> schedulesDAOProvider, Provider<ScheduleDayDAO> scheduleDayDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SchedulesRepository_Factory(contextProvider, feedsRepositoryProvider, schedulesDAOProvider, scheduleDayDAOProvider, applicationScopeProvider);
  }

  /**
   * Direct construction path with no provider lookups. get() uses it, and so can any caller that
   * holds all five objects.
   */
  public static SchedulesRepository newInstance(Context context,
      FeedsRepository feedsRepository, SchedulesDAO schedulesDAO, ScheduleDayDAO scheduleDayDAO,
      CoroutineScope applicationScope) {
    return new SchedulesRepository(context, feedsRepository, schedulesDAO, scheduleDayDAO, applicationScope);
  }
}
