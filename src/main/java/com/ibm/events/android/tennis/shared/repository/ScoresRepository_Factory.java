/*
 * Supplies ScoresRepository objects. get() resolves the application context, the feeds repository,
 * the ScoresDao and the coroutine scope from their providers and passes them, in that order, to
 * newInstance. Every call builds a new repository. Whether one instance is shared under the
 * Singleton scope depends on what wraps this factory.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.ScoresDao;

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
public final class ScoresRepository_Factory implements Factory<ScoresRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<ScoresDao> scoresDaoProvider;

  // The CoroutineScope is fetched on every get() and given to the new repository, so each
  // repository receives whatever scope the provider returns at that moment.
  private final Provider<CoroutineScope> applicationScopeProvider;

  public ScoresRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<ScoresDao> scoresDaoProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.scoresDaoProvider = scoresDaoProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ScoresRepository get() {
    // Left-to-right evaluation means the scope provider is asked last, so a failure from any
    // earlier provider means it is never reached.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), scoresDaoProvider.get(), applicationScopeProvider.get());
  }

  public static ScoresRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<ScoresDao> scoresDaoProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ScoresRepository_Factory(appContextProvider, feedsRepositoryProvider, scoresDaoProvider, applicationScopeProvider);
  }

  public static ScoresRepository newInstance(Context appContext, FeedsRepository feedsRepository,
      ScoresDao scoresDao, CoroutineScope applicationScope) {
    return new ScoresRepository(appContext, feedsRepository, scoresDao, applicationScope);
  }
}
