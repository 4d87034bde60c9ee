/*
 * Dagger factory for HomeFeedRepository from a Context, the feeds repository and the home feed
 * DAO. get() resolves the three providers and delegates to newInstance, which calls the
 * constructor; create() wraps a provider set in a new factory. No instance is kept here, so each
 * get() builds a fresh repository.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeFeedRepository_Factory implements Factory<HomeFeedRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<HomeFeedDao> homeFeedDaoProvider;

  /**
   * Holds the providers only; nothing is resolved until get() runs.
   */
  public HomeFeedRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<HomeFeedDao> homeFeedDaoProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.homeFeedDaoProvider = homeFeedDaoProvider;
  }

  /**
   * Provider values are read in constructor-argument order: context, feeds repository, then DAO.
   */
  @Override
  public HomeFeedRepository get() {
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), homeFeedDaoProvider.get());
  }

  public static HomeFeedRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<HomeFeedDao> homeFeedDaoProvider) {
    return new HomeFeedRepository_Factory(contextProvider, feedsRepositoryProvider, homeFeedDaoProvider);
  }

  /**
   * Builds directly from resolved values, skipping providers entirely.
   */
  public static HomeFeedRepository newInstance(Context context, FeedsRepository feedsRepository,
      HomeFeedDao homeFeedDao) {
    return new HomeFeedRepository(context, feedsRepository, homeFeedDao);
  }
}
