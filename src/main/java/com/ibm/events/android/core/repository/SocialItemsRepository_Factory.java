/*
 * Builds SocialItemsRepository objects for Dagger from four providers: the application context,
 * the feeds repository, and two DAOs, one for Instagram items and one for Twitter items. On get(),
 * each provider is asked once and the four values go positionally to newInstance(), which calls
 * the repository constructor. Only the providers are kept as state, so repeated get() calls
 * produce separate repositories.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.SocialInstagramDao;
import com.ibm.events.android.core.dao.SocialTwitterDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SocialItemsRepository_Factory implements Factory<SocialItemsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  /**
   * The two DAO providers have distinct types, so putting them in the wrong order fails to compile
   * instead of silently swapping data sources.
   */
  private final Provider<SocialInstagramDao> socialInstagramDaoProvider;

  private final Provider<SocialTwitterDao> socialTwitterDaoProvider;

  public SocialItemsRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SocialInstagramDao> socialInstagramDaoProvider,
      Provider<SocialTwitterDao> socialTwitterDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.socialInstagramDaoProvider = socialInstagramDaoProvider;
    this.socialTwitterDaoProvider = socialTwitterDaoProvider;
  }

  @Override
  public SocialItemsRepository get() {
    // Providers are read left to right. An exception from any of them stops construction before
    // the repository exists.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), socialInstagramDaoProvider.get(), socialTwitterDaoProvider.get());
  }

  public static SocialItemsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SocialInstagramDao> socialInstagramDaoProvider,
      Provider<SocialTwitterDao> socialTwitterDaoProvider) {
    return new SocialItemsRepository_Factory(appContextProvider, feedsRepositoryProvider, socialInstagramDaoProvider, socialTwitterDaoProvider);
  }

  public static SocialItemsRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, SocialInstagramDao socialInstagramDao,
      SocialTwitterDao socialTwitterDao) {
    // Arguments are forwarded in the same order they arrive, so this signature must track the
    // repository constructor.
    return new SocialItemsRepository(appContext, feedsRepository, socialInstagramDao, socialTwitterDao);
  }
}
