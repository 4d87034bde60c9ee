/*
 * Supplies a GalleryRepository by calling AppModule.provideGalleryRepository with the Context,
 * CoreSettings, FeedsRepository, GalleryDAO and application CoroutineScope. The five providers are
 * stored when the factory is built and resolved, in that order, on each get() call. The values
 * then pass through the static provideGalleryRepository and its null check. Nothing is cached
 * here, so every call reaches the module.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.core.dao.GalleryDAO;
import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGalleryRepositoryFactory implements Factory<GalleryRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<GalleryDAO> galleryDAOProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Keeps the module and providers as given, with no null checks. A bad argument surfaces only
   * when get() first runs.
   */
  public AppModule_ProvideGalleryRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<GalleryDAO> galleryDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.galleryDAOProvider = galleryDAOProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Every call resolves all five providers afresh. If one throws, the later providers are not
   * asked and the module is not called.
   */
  @Override
  public GalleryRepository get() {
    return provideGalleryRepository(module, contextProvider.get(), coreSettingsProvider.get(), feedsRepositoryProvider.get(), galleryDAOProvider.get(), applicationScopeProvider.get());
  }

  public static AppModule_ProvideGalleryRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<FeedsRepository> feedsRepositoryProvider, Provider<GalleryDAO> galleryDAOProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AppModule_ProvideGalleryRepositoryFactory(module, contextProvider, coreSettingsProvider, feedsRepositoryProvider, galleryDAOProvider, applicationScopeProvider);
  }

  public static GalleryRepository provideGalleryRepository(AppModule instance, Context context,
      CoreSettings coreSettings, FeedsRepository feedsRepository, GalleryDAO galleryDAO,
      CoroutineScope applicationScope) {
    // A null result from the module raises a NullPointerException here, so callers of get() never
    // receive null. The argument order matches the module method, from the Context first to the
    // scope last.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryRepository(context, coreSettings, feedsRepository, galleryDAO, applicationScope));
  }
}
