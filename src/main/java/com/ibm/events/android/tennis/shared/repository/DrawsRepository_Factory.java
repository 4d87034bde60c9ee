/*
 * Dagger factory for DrawsRepository, which needs eight dependencies: executors, the draws
 * service, three DAOs, the shared feeds repository, a Context and an application CoroutineScope.
 * The providers are captured once in the constructor; get() reads all eight in a fixed order and
 * hands the values to newInstance, which calls the DrawsRepository constructor. create() is the
 * static entry point that wraps a set of providers in a new factory. No instance is cached here,
 * so every get() yields a new repository.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.core.util.AppExecutors;
import com.ibm.events.android.tennis.shared.api.DrawsService;
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO;
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO;
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DrawsRepository_Factory implements Factory<DrawsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DrawsService> drawsServiceProvider;

  /**
   * Typed EventDrawsDAO and passed as the third constructor argument, separate from the draw
   * matches and draws feed DAOs.
   */
  private final Provider<EventDrawsDAO> drawsDAOProvider;

  private final Provider<DrawMatchesDAO> drawMatchesDAOProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DrawsFeedDAO> drawsFeedDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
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

  /**
   * Calls get() on every provider each time, so any unscoped dependency is created anew along with
   * the repository.
   */
  @Override
  public DrawsRepository get() {
    return newInstance(appExecutorsProvider.get(), drawsServiceProvider.get(), drawsDAOProvider.get(), drawMatchesDAOProvider.get(), feedsRepositoryProvider.get(), contextProvider.get(), drawsFeedDAOProvider.get(), applicationScopeProvider.get());
  }

  public static DrawsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DrawsService> drawsServiceProvider, Provider<EventDrawsDAO> drawsDAOProvider,
      Provider<DrawMatchesDAO> drawMatchesDAOProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<Context> contextProvider,
      Provider<DrawsFeedDAO> drawsFeedDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new DrawsRepository_Factory(appExecutorsProvider, drawsServiceProvider, drawsDAOProvider, drawMatchesDAOProvider, feedsRepositoryProvider, contextProvider, drawsFeedDAOProvider, applicationScopeProvider);
  }

  /**
   * Builds a repository from already-resolved values without providers; the argument order must
   * match the DrawsRepository constructor because the values are passed positionally.
   */
  public static DrawsRepository newInstance(AppExecutors appExecutors, DrawsService drawsService,
      EventDrawsDAO drawsDAO, DrawMatchesDAO drawMatchesDAO,
      FeedsRepository feedsRepository, Context context, DrawsFeedDAO drawsFeedDAO,
      CoroutineScope applicationScope) {
    return new DrawsRepository(appExecutors, drawsService, drawsDAO, drawMatchesDAO, feedsRepository, context, drawsFeedDAO, applicationScope);
  }
}
