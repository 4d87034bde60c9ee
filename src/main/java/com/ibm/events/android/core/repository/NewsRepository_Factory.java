/*
 * Builds NewsRepository objects for Dagger from six providers: context, feeds repository, news
 * DAO, coroutine scope, related-content repository and favorites helper. Each get() fetches one
 * value from every provider and passes them positionally to newInstance(), which runs the
 * repository constructor. The factory holds only the providers, so each get() returns a fresh
 * repository. The singleton scope appears solely in the annotation.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.NewsDAO;
import com.ibm.events.android.core.util.favorites.FavoritesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<NewsDAO> newsDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Supplies the related-content dependency, which its own factory in this package builds from a
   * RelatedContentService.
   */
  private final Provider<RelatedContentRepository> relatedContentRepositoryProvider;

  private final Provider<FavoritesHelper> favoritesHelperProvider;

  public NewsRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<NewsDAO> newsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<FavoritesHelper> favoritesHelperProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.newsDAOProvider = newsDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.relatedContentRepositoryProvider = relatedContentRepositoryProvider;
    this.favoritesHelperProvider = favoritesHelperProvider;
  }

  @Override
  public NewsRepository get() {
    // Every provider is queried on each call, in constructor order. If one provider throws, no
    // repository is created and the exception reaches the caller of get().
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), newsDAOProvider.get(), applicationScopeProvider.get(), relatedContentRepositoryProvider.get(), favoritesHelperProvider.get());
  }

  /**
   * This does the same as the public constructor, but as a static method, so wiring code can build
   * the factory without naming the constructor.
   */
  public static NewsRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<NewsDAO> newsDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<FavoritesHelper> favoritesHelperProvider) {
    return new NewsRepository_Factory(contextProvider, feedsRepositoryProvider, newsDAOProvider, applicationScopeProvider, relatedContentRepositoryProvider, favoritesHelperProvider);
  }

  /**
   * Values are passed positionally, so the argument order here must match NewsRepository's
   * constructor exactly.
   */
  public static NewsRepository newInstance(Context context, FeedsRepository feedsRepository,
      NewsDAO newsDAO, CoroutineScope applicationScope,
      RelatedContentRepository relatedContentRepository, FavoritesHelper favoritesHelper) {
    return new NewsRepository(context, feedsRepository, newsDAO, applicationScope, relatedContentRepository, favoritesHelper);
  }
}
