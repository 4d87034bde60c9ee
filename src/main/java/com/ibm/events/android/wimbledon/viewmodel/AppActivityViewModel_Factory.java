/*
 * Builds AppActivityViewModel objects for Dagger from four providers: registration manager,
 * favorites manager, connectivity repository and core settings. The constructor and the static
 * create method both just keep the providers. get later resolves each one and forwards the values
 * through newInstance to the view model constructor in the same order.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.ConnectivityRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;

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
public final class AppActivityViewModel_Factory implements Factory<AppActivityViewModel> {
  // Holding providers instead of values defers creation of each dependency until get is called.
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public AppActivityViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  // Each call fetches all four dependencies from their providers and returns a new view model. The
  // factory itself caches nothing, so repeated calls yield separate instances.
  @Override
  public AppActivityViewModel get() {
    return newInstance(registrationManagerProvider.get(), favoritesManagerProvider.get(), connectivityRepositoryProvider.get(), coreSettingsProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static AppActivityViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new AppActivityViewModel_Factory(registrationManagerProvider, favoritesManagerProvider, connectivityRepositoryProvider, coreSettingsProvider);
  }

  // Creates the view model from already-resolved dependencies. Its parameter order must match the
  // AppActivityViewModel constructor it calls.
  public static AppActivityViewModel newInstance(RegistrationManager registrationManager,
      FavoritesManager favoritesManager, ConnectivityRepository connectivityRepository,
      CoreSettings coreSettings) {
    return new AppActivityViewModel(registrationManager, favoritesManager, connectivityRepository, coreSettings);
  }
}
