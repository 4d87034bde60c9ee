/*
 * Builds VideoContentItemsRepository objects. get() fetches a context, the feeds repository and a
 * VideoContentItemsDAO from their providers, left to right, and passes them to newInstance. Each
 * call returns a new repository, because the factory holds no instance even though the class
 * records Singleton scope.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.VideoContentItemsDAO;
import com.ibm.events.android.core.repository.FeedsRepository;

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
public final class VideoContentItemsRepository_Factory implements Factory<VideoContentItemsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<VideoContentItemsDAO> videoContentItemsDAOProvider;

  // The constructor only stores providers; nothing is resolved until get() is called.
  public VideoContentItemsRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<VideoContentItemsDAO> videoContentItemsDAOProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.videoContentItemsDAOProvider = videoContentItemsDAOProvider;
  }

  @Override
  public VideoContentItemsRepository get() {
    // If the context provider throws, neither the feeds repository provider nor the DAO provider
    // is asked.
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), videoContentItemsDAOProvider.get());
  }

  public static VideoContentItemsRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<VideoContentItemsDAO> videoContentItemsDAOProvider) {
    return new VideoContentItemsRepository_Factory(contextProvider, feedsRepositoryProvider, videoContentItemsDAOProvider);
  }

  public static VideoContentItemsRepository newInstance(Context context,
      FeedsRepository feedsRepository, VideoContentItemsDAO videoContentItemsDAO) {
    // Uses values the caller has already resolved, so no provider is consulted.
    return new VideoContentItemsRepository(context, feedsRepository, videoContentItemsDAO);
  }
}
