/*
 * Dagger factory for NewsIndexRepository from a Context, the feeds repository and the news index
 * DAO. get() pulls a value from each provider and forwards them to newInstance, which invokes the
 * constructor; create() wraps the providers in a new factory. The factory holds no instance, so
 * repeated get() calls each return a new repository.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.dao.NewsIndexDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsIndexRepository_Factory implements Factory<NewsIndexRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<NewsIndexDao> newsIndexDAOProvider;

  /**
   * Only captures the providers; none is called here.
   */
  public NewsIndexRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<NewsIndexDao> newsIndexDAOProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.newsIndexDAOProvider = newsIndexDAOProvider;
  }

  /**
   * Providers are read in constructor order: context, feeds repository, then the DAO.
   */
  @Override
  public NewsIndexRepository get() {
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), newsIndexDAOProvider.get());
  }

  public static NewsIndexRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<NewsIndexDao> newsIndexDAOProvider) {
    return new NewsIndexRepository_Factory(contextProvider, feedsRepositoryProvider, newsIndexDAOProvider);
  }

  /**
   * Direct construction from resolved values, with no providers involved.
   */
  public static NewsIndexRepository newInstance(Context context, FeedsRepository feedsRepository,
      NewsIndexDao newsIndexDAO) {
    return new NewsIndexRepository(context, feedsRepository, newsIndexDAO);
  }
}
