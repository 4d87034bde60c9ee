/*
 * Builds NewHomeTimelineRepository objects for Dagger from four injected providers. The
 * constructor or create() stores the providers. Each get() call asks every provider for a value
 * and hands the results to newInstance(), which calls the repository constructor directly. Nothing
 * is cached here, so every get() yields a new repository even though the class annotation records
 * a singleton scope.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.NewHomeTimelineDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The singleton scope is only recorded as metadata; this class keeps no instance of its own
 * between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewHomeTimelineRepository_Factory implements Factory<NewHomeTimelineRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<NewHomeTimelineDAO> newHomeTimelineDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public NewHomeTimelineRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<NewHomeTimelineDAO> newHomeTimelineDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.newHomeTimelineDAOProvider = newHomeTimelineDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NewHomeTimelineRepository get() {
    // The providers are resolved in this order: context, feeds repository, DAO, scope. This
    // matches the parameter order of newInstance(). If any provider throws, no repository is
    // created.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), newHomeTimelineDAOProvider.get(), applicationScopeProvider.get());
  }

  public static NewHomeTimelineRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<NewHomeTimelineDAO> newHomeTimelineDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NewHomeTimelineRepository_Factory(appContextProvider, feedsRepositoryProvider, newHomeTimelineDAOProvider, applicationScopeProvider);
  }

  /**
   * This method is static and needs no providers, so a caller that already holds the four
   * dependencies can build a repository without the factory.
   */
  public static NewHomeTimelineRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, NewHomeTimelineDAO newHomeTimelineDAO,
      CoroutineScope applicationScope) {
    return new NewHomeTimelineRepository(appContext, feedsRepository, newHomeTimelineDAO, applicationScope);
  }
}
