/*
 * Creates ContentResolver objects for Dagger from eight dependencies: an application Context, four
 * strings, and gallery, news and videos repositories. The constructor stores one provider per
 * dependency. get() draws a value from each and passes them to newInstance in a fixed order, and
 * newInstance forwards them unchanged to the ContentResolver constructor. create() is a static
 * wrapper around the constructor with the same parameter order.
 */
package com.ibm.events.android.core.util;

import android.content.Context;

import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.repository.VideosRepository;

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
public final class ContentResolver_Factory implements Factory<ContentResolver> {
  private final Provider<Context> appContextProvider;

  // Four providers share the type Provider<String>, so the compiler cannot catch two of them being
  // swapped; only the argument order of the constructor, create and newInstance keeps each string
  // in its slot.
  private final Provider<String> relatedContentWithIdUrlProvider;

  private final Provider<String> relatedContentTypeUrlProvider;

  private final Provider<String> relatedContentPhotoUrlProvider;

  private final Provider<String> contentIdFormatProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<VideosRepository> videosRepositoryProvider;

  public ContentResolver_Factory(Provider<Context> appContextProvider,
      Provider<String> relatedContentWithIdUrlProvider,
      Provider<String> relatedContentTypeUrlProvider,
      Provider<String> relatedContentPhotoUrlProvider,
      Provider<String> contentIdFormatProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.relatedContentWithIdUrlProvider = relatedContentWithIdUrlProvider;
    this.relatedContentTypeUrlProvider = relatedContentTypeUrlProvider;
    this.relatedContentPhotoUrlProvider = relatedContentPhotoUrlProvider;
    this.contentIdFormatProvider = contentIdFormatProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public ContentResolver get() {
    // Every provider is asked again on each call and nothing is kept here, so each call builds a
    // new ContentResolver even though the class records Singleton scope.
    return newInstance(appContextProvider.get(), relatedContentWithIdUrlProvider.get(), relatedContentTypeUrlProvider.get(), relatedContentPhotoUrlProvider.get(), contentIdFormatProvider.get(), galleryRepositoryProvider.get(), newsRepositoryProvider.get(), videosRepositoryProvider.get());
  }

  public static ContentResolver_Factory create(Provider<Context> appContextProvider,
      Provider<String> relatedContentWithIdUrlProvider,
      Provider<String> relatedContentTypeUrlProvider,
      Provider<String> relatedContentPhotoUrlProvider,
      Provider<String> contentIdFormatProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    return new ContentResolver_Factory(appContextProvider, relatedContentWithIdUrlProvider, relatedContentTypeUrlProvider, relatedContentPhotoUrlProvider, contentIdFormatProvider, galleryRepositoryProvider, newsRepositoryProvider, videosRepositoryProvider);
  }

  public static ContentResolver newInstance(Context appContext, String relatedContentWithIdUrl,
      String relatedContentTypeUrl, String relatedContentPhotoUrl, String contentIdFormat,
      GalleryRepository galleryRepository, NewsRepository newsRepository,
      VideosRepository videosRepository) {
    // The order here must match ContentResolver's constructor: context, the three URL-named
    // strings, the id format, then the gallery, news and videos repositories.
    return new ContentResolver(appContext, relatedContentWithIdUrl, relatedContentTypeUrl, relatedContentPhotoUrl, contentIdFormat, galleryRepository, newsRepository, videosRepository);
  }
}
