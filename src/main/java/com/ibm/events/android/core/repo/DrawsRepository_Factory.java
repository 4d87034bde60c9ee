/*
 * Builds DrawsRepository objects for Dagger by keeping one Provider for each constructor
 * dependency and resolving them only when get() is called. The constructor and the static create
 * method only store the providers. get() pulls one value from each of the eight providers and
 * hands them to newInstance, which is the single place the DrawsRepository constructor is called.
 * Whether repeated get() calls share objects depends entirely on what the providers return.
 */
package com.ibm.events.android.core.repo;

import android.content.Context;

import com.ibm.events.android.core.api.DrawsService;
import com.ibm.events.android.core.dao.DrawMatchesDAO;
import com.ibm.events.android.core.dao.DrawsFeedDAO;
import com.ibm.events.android.core.dao.EventDrawsDAO;
import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DrawsRepository_Factory implements Factory<DrawsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DrawsService> drawsServiceProvider;

  private final Provider<EventDrawsDAO> drawsDAOProvider;

  private final Provider<DrawMatchesDAO> drawMatchesDAOProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DrawsFeedDAO> drawsFeedDAOProvider;

  /**
   * Supplies the CoroutineScope passed as the repository's application scope. Like every other
   * provider here, it is queried once per get() call.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public DrawsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DrawsService> drawsServiceProvider, Provider<EventDrawsDAO> drawsDAOProvider,
      Provider<DrawMatchesDAO> drawMatchesDAOProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<Context> contextProvider,
      Provider<DrawsFeedDAO> drawsFeedDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.drawsServiceProvider = drawsServiceProvider;
    this.drawsDAOProvider = drawsDAOProvider;
    this.drawMatchesDAOProvider = drawMatchesDAOProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.drawsFeedDAOProvider = drawsFeedDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public DrawsRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order,
    // and one that throws stops construction before the later ones run. The argument order has to
    // match newInstance's parameter order.
    return newInstance(appExecutorsProvider.get(), drawsServiceProvider.get(), drawsDAOProvider.get(), drawMatchesDAOProvider.get(), feedsRepositoryProvider.get(), contextProvider.get(), drawsFeedDAOProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor. It leaves every provider unresolved.
   */
  public static DrawsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DrawsService> drawsServiceProvider, Provider<EventDrawsDAO> drawsDAOProvider,
      Provider<DrawMatchesDAO> drawMatchesDAOProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<Context> contextProvider,
      Provider<DrawsFeedDAO> drawsFeedDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new DrawsRepository_Factory(appExecutorsProvider, drawsServiceProvider, drawsDAOProvider, drawMatchesDAOProvider, feedsRepositoryProvider, contextProvider, drawsFeedDAOProvider, applicationScopeProvider);
  }

  /**
   * Builds a repository from dependencies that are already resolved, with no provider lookups.
   * get() delegates here, so construction lives in one place.
   */
  public static DrawsRepository newInstance(AppExecutors appExecutors,
      DrawsService drawsService, EventDrawsDAO drawsDAO, DrawMatchesDAO drawMatchesDAO,
      FeedsRepository feedsRepository, Context context, DrawsFeedDAO drawsFeedDAO,
      CoroutineScope applicationScope) {
    return new DrawsRepository(appExecutors, drawsService, drawsDAO, drawMatchesDAO, feedsRepository, context, drawsFeedDAO, applicationScope);
  }
}
