/*
 * Builds PlanVisitRepository instances from four injected providers. get() resolves the context,
 * the feeds repository, the PlanVisitDAO and the coroutine scope, then hands them to newInstance,
 * which calls the constructor. A new repository comes back on every get(), and keeping a single
 * instance for the Singleton scope is up to the caller.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.PlanVisitDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVisitRepository_Factory implements Factory<PlanVisitRepository> {
  // Held unchanged for the factory's lifetime. Each get() calls every provider again, so whatever
  // the providers return, whether the same object or a new one, flows straight into the next
  // repository.
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<PlanVisitDAO> planVisitDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public PlanVisitRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<PlanVisitDAO> planVisitDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.planVisitDAOProvider = planVisitDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PlanVisitRepository get() {
    // Arguments are resolved left to right, so an exception from an earlier provider stops the
    // later ones from being asked and no repository is built.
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
