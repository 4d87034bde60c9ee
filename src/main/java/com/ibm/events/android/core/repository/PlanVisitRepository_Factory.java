/*
 * Builds PlanVisitRepository instances from four providers: an application Context, a
 * FeedsRepository, a PlanVisitDAO and a CoroutineScope. The constructor and the static create
 * method only store them, so the factory can exist before any dependency is available. get()
 * resolves the four in that order and hands them to newInstance, the one place the repository
 * constructor is called. Code that already holds the objects can call newInstance directly.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.PlanVisitDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class PlanVisitRepository_Factory implements Factory<PlanVisitRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<PlanVisitDAO> planVisitDAOProvider;

  /**
   * Scope given to the repository under the name applicationScope. This factory only passes it
   * through.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public PlanVisitRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<PlanVisitDAO> planVisitDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.planVisitDAOProvider = planVisitDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PlanVisitRepository get() {
    // Each provider is queried once per call. The resulting objects go to newInstance in the same
    // order as its parameters, context first and scope last.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), planVisitDAOProvider.get(), applicationScopeProvider.get());
  }

  public static PlanVisitRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<PlanVisitDAO> planVisitDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PlanVisitRepository_Factory(appContextProvider, feedsRepositoryProvider, planVisitDAOProvider, applicationScopeProvider);
  }

  public static PlanVisitRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, PlanVisitDAO planVisitDAO,
      CoroutineScope applicationScope) {
    return new PlanVisitRepository(appContext, feedsRepository, planVisitDAO, applicationScope);
  }
}
