/*
 * Creates MapItemsRepository objects for Dagger from the app context, the FeedsRepository, a
 * MapItemsDao and a coroutine scope. The factory holds the four providers and resolves them only
 * when get runs. newInstance then forwards the resolved values to the repository constructor in
 * the same order.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.MapItemsDao;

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
public final class MapItemsRepository_Factory implements Factory<MapItemsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<MapItemsDao> mapItemsDaoProvider;

  // The scope provider is asked last, after the DAO, during each get call.
  private final Provider<CoroutineScope> applicationScopeProvider;

  public MapItemsRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<MapItemsDao> mapItemsDaoProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.mapItemsDaoProvider = mapItemsDaoProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public MapItemsRepository get() {
    // Returns a new repository each time; nothing in this class memoizes the result, despite the
    // Singleton scope metadata.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), mapItemsDaoProvider.get(), applicationScopeProvider.get());
  }

  public static MapItemsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<MapItemsDao> mapItemsDaoProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new MapItemsRepository_Factory(appContextProvider, feedsRepositoryProvider, mapItemsDaoProvider, applicationScopeProvider);
  }

  // Usable without providers when all four values already exist; the argument order must mirror
  // the constructor.
  public static MapItemsRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, MapItemsDao mapItemsDao,
      CoroutineScope applicationScope) {
    return new MapItemsRepository(appContext, feedsRepository, mapItemsDao, applicationScope);
  }
}
