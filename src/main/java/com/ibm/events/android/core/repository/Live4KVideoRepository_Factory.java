/*
 * Supplies Live4KVideoRepository objects for Dagger from providers of the app context, the
 * FeedsRepository and a Live4KVideoDao. create or the constructor stores the providers, get
 * resolves them in that order, and newInstance calls the repository constructor with the three
 * values.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.Live4KVideoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Live4KVideoRepository_Factory implements Factory<Live4KVideoRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  // Resolved only inside get, after the context and feeds repository providers.
  private final Provider<Live4KVideoDao> live4KVideoDaoProvider;

  public Live4KVideoRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<Live4KVideoDao> live4KVideoDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.live4KVideoDaoProvider = live4KVideoDaoProvider;
  }

  @Override
  public Live4KVideoRepository get() {
    // No instance is retained, so each call builds and returns a distinct repository.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), live4KVideoDaoProvider.get());
  }

  public static Live4KVideoRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<Live4KVideoDao> live4KVideoDaoProvider) {
    return new Live4KVideoRepository_Factory(appContextProvider, feedsRepositoryProvider, live4KVideoDaoProvider);
  }

  // Static and free of providers, so it can construct the repository from values already in hand.
  public static Live4KVideoRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, Live4KVideoDao live4KVideoDao) {
    return new Live4KVideoRepository(appContext, feedsRepository, live4KVideoDao);
  }
}
