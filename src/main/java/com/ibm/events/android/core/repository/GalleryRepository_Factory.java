/*
 * Creates GalleryRepository objects for Dagger from a context, the FeedsRepository, a GalleryDAO
 * and two String values. get resolves all five providers in declaration order and passes the
 * results to newInstance, which forwards them unchanged to the repository constructor.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.GalleryDAO;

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
public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<GalleryDAO> galleryDAOProvider;

  // The two String providers share one type, and the empty qualifier metadata records no qualifier
  // for them, so only their position tells them apart: the first feeds relatedContentWithIdUrl and
  // the second feeds relatedContentTypeUrl.
  private final Provider<String> relatedContentWithIdUrlProvider;

  private final Provider<String> relatedContentTypeUrlProvider;

  public GalleryRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<GalleryDAO> galleryDAOProvider,
      Provider<String> relatedContentWithIdUrlProvider,
      Provider<String> relatedContentTypeUrlProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.galleryDAOProvider = galleryDAOProvider;
    this.relatedContentWithIdUrlProvider = relatedContentWithIdUrlProvider;
    this.relatedContentTypeUrlProvider = relatedContentTypeUrlProvider;
  }

  @Override
  public GalleryRepository get() {
    // The context is resolved first and the type URL last, and every call yields a new repository.
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), galleryDAOProvider.get(), relatedContentWithIdUrlProvider.get(), relatedContentTypeUrlProvider.get());
  }

  // Swapping the two String providers here still compiles, but the repository would then receive
  // the type URL where it expects the id URL, and the reverse.
  public static GalleryRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<GalleryDAO> galleryDAOProvider,
      Provider<String> relatedContentWithIdUrlProvider,
      Provider<String> relatedContentTypeUrlProvider) {
    return new GalleryRepository_Factory(contextProvider, feedsRepositoryProvider, galleryDAOProvider, relatedContentWithIdUrlProvider, relatedContentTypeUrlProvider);
  }

  public static GalleryRepository newInstance(Context context,
      FeedsRepository feedsRepository, GalleryDAO galleryDAO,
      String relatedContentWithIdUrl, String relatedContentTypeUrl) {
    return new GalleryRepository(context, feedsRepository, galleryDAO, relatedContentWithIdUrl, relatedContentTypeUrl);
  }
}
