/*
 * Builds VideosRepository objects for Dagger from providers of the application context, the feeds
 * repository and the videos DAO. Each get() resolves the three providers and hands them to
 * newInstance(), which calls the constructor, producing a new repository per call.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.VideosDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideosRepository_Factory implements Factory<VideosRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<VideosDAO> videosDAOProvider;

  public VideosRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<VideosDAO> videosDAOProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.videosDAOProvider = videosDAOProvider;
  }

  @Override
  public VideosRepository get() {
    // Providers are resolved again on each call, so the repository gets whatever each provider
    // currently returns.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), videosDAOProvider.get());
  }

  public static VideosRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<VideosDAO> videosDAOProvider) {
    return new VideosRepository_Factory(appContextProvider, feedsRepositoryProvider, videosDAOProvider);
  }

  /**
   * Static builder that needs no providers; its argument order mirrors the repository constructor.
   */
  public static VideosRepository newInstance(Context appContext, FeedsRepository feedsRepository,
      VideosDAO videosDAO) {
    return new VideosRepository(appContext, feedsRepository, videosDAO);
  }
}
