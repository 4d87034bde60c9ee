/*
 * Supplies WebViewViewModel_AssistedFactory objects through Dagger's Factory interface. It stores
 * six providers, for CoreSettings, VideoRepository, RelatedContentRepository, RegistrationManager,
 * FavoritesManager and TicketsRepository, through either the constructor or the static create
 * method. get() forwards the providers unresolved to newInstance, so none of the six dependencies
 * is looked up when the assisted factory is made. They are resolved only when that factory's
 * create is called with a SavedStateHandle.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_AssistedFactory_Factory implements Factory<WebViewViewModel_AssistedFactory> {
  // The six provider fields follow one fixed order that the constructor, get(), create and
  // newInstance all repeat. A new dependency must be added in the same position in each, because
  // the parameters are matched by position, not by name.
  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<RelatedContentRepository> relatedContentRepositoryProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public WebViewViewModel_AssistedFactory_Factory(Provider<CoreSettings> coreSettingsProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.coreSettingsProvider = coreSettingsProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.relatedContentRepositoryProvider = relatedContentRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  // Each call returns a separate assisted factory, yet every one wraps the same provider objects.
  // They therefore all draw their dependencies from the same bindings, and no dependency is
  // resolved during this call.
  @Override
  public WebViewViewModel_AssistedFactory get() {
    return newInstance(coreSettingsProvider, videoRepositoryProvider, relatedContentRepositoryProvider, registrationManagerProvider, favoritesManagerProvider, ticketsRepositoryProvider);
  }

  public static WebViewViewModel_AssistedFactory_Factory create(
      Provider<CoreSettings> coreSettingsProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new WebViewViewModel_AssistedFactory_Factory(coreSettingsProvider, videoRepositoryProvider, relatedContentRepositoryProvider, registrationManagerProvider, favoritesManagerProvider, ticketsRepositoryProvider);
  }

  // Takes providers, not resolved values, to match the injected constructor of the assisted
  // factory. Callers outside Dagger can use it to build one from providers they already hold.
  public static WebViewViewModel_AssistedFactory newInstance(
      Provider<CoreSettings> coreSettings, Provider<VideoRepository> videoRepository,
      Provider<RelatedContentRepository> relatedContentRepository,
      Provider<RegistrationManager> registrationManager,
      Provider<FavoritesManager> favoritesManager, Provider<TicketsRepository> ticketsRepository) {
    return new WebViewViewModel_AssistedFactory(coreSettings, videoRepository, relatedContentRepository, registrationManager, favoritesManager, ticketsRepository);
  }
}
