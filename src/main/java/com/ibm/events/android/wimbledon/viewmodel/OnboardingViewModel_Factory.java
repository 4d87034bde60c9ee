/*
 * Builds OnboardingViewModel instances through Dagger's Factory interface from four providers
 * stored at construction. Unlike a factory that forwards its providers, get() draws a value from
 * each provider at call time. It then hands those resolved objects to the view model constructor
 * through newInstance. Each get() yields a new view model. Whether the managers and settings
 * inside two such view models are the same objects depends on how their providers are bound.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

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
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  // Stores the providers without null checks. A null provider fails only when get() calls it, with
  // a NullPointerException.
  public OnboardingViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
  }

  // Resolves the providers left to right: registration, favorites, settings, then data store. Only
  // after all four does the constructor run. If any provider's get() throws, no view model is
  // created, and providers already called have still been asked for a value.
  @Override
  public OnboardingViewModel get() {
    return newInstance(registrationManagerProvider.get(), favoritesManagerProvider.get(), coreSettingsProvider.get(), wimDataStoreManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    return new OnboardingViewModel_Factory(registrationManagerProvider, favoritesManagerProvider, coreSettingsProvider, wimDataStoreManagerProvider);
  }

  // Takes resolved instances rather than providers, so a caller that already has the four objects
  // can build the view model directly, in constructor order.
  public static OnboardingViewModel newInstance(RegistrationManager registrationManager,
      FavoritesManager favoritesManager, CoreSettings coreSettings,
      WimDataStoreManager wimDataStoreManager) {
    return new OnboardingViewModel(registrationManager, favoritesManager, coreSettings, wimDataStoreManager);
  }
}
