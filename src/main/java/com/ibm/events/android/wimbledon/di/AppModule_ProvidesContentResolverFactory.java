/*
 * Produces a ContentResolver for Dagger from four inputs (a Context, CoreSettings, a
 * GalleryRepository and a NewsRepository) by resolving each provider and calling the module's
 * providesContentResolver. Every get call resolves all four providers before the module runs, so a
 * failure in any dependency surfaces here before the resolver is built.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.util.ContentResolver;
import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public AppModule_ProvidesContentResolverFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public ContentResolver get() {
    // Providers are resolved left to right in parameter order. If one of them throws, the later
    // ones are not queried and the module method is not called.
    return providesContentResolver(module, contextProvider.get(), coreSettingsProvider.get(), galleryRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  public static AppModule_ProvidesContentResolverFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    // Static creation mirrors the constructor one-to-one and adds no state.
    return new AppModule_ProvidesContentResolverFactory(module, contextProvider, coreSettingsProvider, galleryRepositoryProvider, newsRepositoryProvider);
  }

  public static ContentResolver providesContentResolver(AppModule instance, Context context,
      CoreSettings coreSettings, GalleryRepository galleryRepository,
      NewsRepository newsRepository) {
    // A null return from the module becomes a NullPointerException, so a ContentResolver from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesContentResolver(context, coreSettings, galleryRepository, newsRepository));
  }
}
