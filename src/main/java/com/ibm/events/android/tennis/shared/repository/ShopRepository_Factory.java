/*
 * Builds ShopRepository objects from a context, the feeds repository and a ShopDao. get() asks
 * each provider once per call, in that order, and passes the results to newInstance. No repository
 * is cached here.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.ShopDao;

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
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<ShopDao> shopDaoProvider;

  // Stores the three providers without checking them. The public constructor and create() produce
  // identical factories.
  public ShopRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<ShopDao> shopDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.shopDaoProvider = shopDaoProvider;
  }

  @Override
  public ShopRepository get() {
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), shopDaoProvider.get());
  }

  public static ShopRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<ShopDao> shopDaoProvider) {
    return new ShopRepository_Factory(appContextProvider, feedsRepositoryProvider, shopDaoProvider);
  }

  public static ShopRepository newInstance(Context appContext, FeedsRepository feedsRepository,
      ShopDao shopDao) {
    // Takes resolved values only, so a caller holding a context, a feeds repository and a ShopDao
    // can build the repository without providers.
    return new ShopRepository(appContext, feedsRepository, shopDao);
  }
}
