/*
 * Builds CountriesRepository objects for Dagger from the app context, the FeedsRepository, a
 * CountriesDAO and a coroutine scope. The factory stores four providers, and get resolves them in
 * that order before newInstance calls the repository constructor with the resolved values. Nothing
 * is cached between calls.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.CountriesDAO;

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
public final class CountriesRepository_Factory implements Factory<CountriesRepository> {
  private final Provider<Context> appContextProvider;

  // FeedsRepository is a dependency here and in several sibling factories; this factory only
  // forwards whatever instance the provider returns.
  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<CountriesDAO> countriesDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public CountriesRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<CountriesDAO> countriesDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.countriesDAOProvider = countriesDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CountriesRepository get() {
    // A failure in any provider propagates out of get, and the providers after the failing one are
    // not queried.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), countriesDAOProvider.get(), applicationScopeProvider.get());
  }

  public static CountriesRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<CountriesDAO> countriesDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new CountriesRepository_Factory(appContextProvider, feedsRepositoryProvider, countriesDAOProvider, applicationScopeProvider);
  }

  // Callers that already hold the four values can call this directly and skip the providers; the
  // argument order follows the constructor.
  public static CountriesRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, CountriesDAO countriesDAO,
      CoroutineScope applicationScope) {
    return new CountriesRepository(appContext, feedsRepository, countriesDAO, applicationScope);
  }
}
