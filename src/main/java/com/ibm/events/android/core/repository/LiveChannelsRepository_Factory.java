/*
 * Builds LiveChannelsRepository objects for Dagger from six providers, the most of any factory
 * here: the app context, the FeedsRepository, a live channel DAO, a live indicators DAO, a
 * GeoblockService and a coroutine scope. The constructor only stores the providers. get resolves
 * them, and newInstance hands the values in the same order to the repository constructor. Each get
 * produces a new repository.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.LiveChannelDAO;
import com.ibm.events.android.core.dao.LiveIndicatorsDao;
import com.ibm.events.android.core.services.GeoblockService;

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
public final class LiveChannelsRepository_Factory implements Factory<LiveChannelsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<LiveChannelDAO> liveChannelDAOProvider;

  private final Provider<LiveIndicatorsDao> liveIndicatorsDaoProvider;

  // GeoblockService comes from the services package, unlike the DAOs, and is fetched on each get
  // call just before the coroutine scope.
  private final Provider<GeoblockService> geoblockServiceProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // No argument is null-checked, so a missing provider is noticed only when get dereferences it.
  public LiveChannelsRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<LiveChannelDAO> liveChannelDAOProvider,
      Provider<LiveIndicatorsDao> liveIndicatorsDaoProvider,
      Provider<GeoblockService> geoblockServiceProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.liveChannelDAOProvider = liveChannelDAOProvider;
    this.liveIndicatorsDaoProvider = liveIndicatorsDaoProvider;
    this.geoblockServiceProvider = geoblockServiceProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public LiveChannelsRepository get() {
    // The six lookups run left to right. If an earlier provider throws, the later ones, including
    // the geoblock service and the scope, are never queried.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), liveChannelDAOProvider.get(), liveIndicatorsDaoProvider.get(), geoblockServiceProvider.get(), applicationScopeProvider.get());
  }

  public static LiveChannelsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<LiveChannelDAO> liveChannelDAOProvider,
      Provider<LiveIndicatorsDao> liveIndicatorsDaoProvider,
      Provider<GeoblockService> geoblockServiceProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new LiveChannelsRepository_Factory(appContextProvider, feedsRepositoryProvider, liveChannelDAOProvider, liveIndicatorsDaoProvider, geoblockServiceProvider, applicationScopeProvider);
  }

  // The two DAO parameters have distinct types, so the compiler catches a mix-up between them,
  // unlike with same-typed parameters.
  public static LiveChannelsRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, LiveChannelDAO liveChannelDAO,
      LiveIndicatorsDao liveIndicatorsDao, GeoblockService geoblockService,
      CoroutineScope applicationScope) {
    return new LiveChannelsRepository(appContext, feedsRepository, liveChannelDAO, liveIndicatorsDao, geoblockService, applicationScope);
  }
}
