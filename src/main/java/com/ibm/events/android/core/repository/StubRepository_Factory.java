/*
 * Builds StubRepository objects for Dagger from providers of a context, the feeds repository, the
 * stubs DAO and a coroutine scope. get() resolves all four providers and hands them to
 * newInstance(), which calls the constructor, so each get() returns a new repository. The
 * singleton scope is recorded only as annotation metadata.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.StubsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StubRepository_Factory implements Factory<StubRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<StubsDAO> stubsDAOProvider;

  /**
   * Supplies the coroutine scope that becomes the repository's last constructor argument.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public StubRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<StubsDAO> stubsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.stubsDAOProvider = stubsDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public StubRepository get() {
    // Each provider is consulted once per call, in the same order as newInstance()'s parameters.
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), stubsDAOProvider.get(), applicationScopeProvider.get());
  }

  public static StubRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<StubsDAO> stubsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new StubRepository_Factory(contextProvider, feedsRepositoryProvider, stubsDAOProvider, applicationScopeProvider);
  }

  /**
   * Direct construction path with no providers involved, for cases where the dependencies are
   * already built.
   */
  public static StubRepository newInstance(Context context, FeedsRepository feedsRepository,
      StubsDAO stubsDAO, CoroutineScope applicationScope) {
    return new StubRepository(context, feedsRepository, stubsDAO, applicationScope);
  }
}
