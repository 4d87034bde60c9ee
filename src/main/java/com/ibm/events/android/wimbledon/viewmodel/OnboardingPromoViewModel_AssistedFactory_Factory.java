/*
 * Supplies OnboardingPromoViewModel_AssistedFactory objects through Dagger's Factory interface
 * from five javax.inject providers that are stored once at construction. On each get(), the
 * Provider objects themselves go to a new assisted factory; no value is drawn from them here. The
 * context, managers, settings and data store are therefore never obtained in this class. The
 * constructor and the static create both only store the providers, and get() builds its result
 * through the static newInstance.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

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
public final class OnboardingPromoViewModel_AssistedFactory_Factory implements Factory<OnboardingPromoViewModel_AssistedFactory> {
  // All five fields are stored unchanged and passed out as the same Provider objects on every
  // get(), so every assisted factory built here shares these five providers.
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  // Stores the providers without null checks. A null argument is not caught here or in get(),
  // because get() only passes it on without calling it.
  public OnboardingPromoViewModel_AssistedFactory_Factory(
      Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  // Each call returns a distinct assisted factory, but all of them wrap the same provider objects.
  // The arguments go in the order the assisted factory constructor expects: context, registration,
  // favorites, data store, then settings. Settings come after the data store here, unlike the
  // constructor of this class.
  @Override
  public OnboardingPromoViewModel_AssistedFactory get() {
    return newInstance(appContextProvider, registrationManagerProvider, favoritesManagerProvider, wimDataStoreManagerProvider, coreSettingsProvider);
  }

  // Does the same as the public constructor: the providers are stored as given, in the same order.
  public static OnboardingPromoViewModel_AssistedFactory_Factory create(
      Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new OnboardingPromoViewModel_AssistedFactory_Factory(appContextProvider, registrationManagerProvider, favoritesManagerProvider, wimDataStoreManagerProvider, coreSettingsProvider);
  }

  // Static, so code that already holds the five providers can build an assisted factory without
  // first creating this Factory.
  public static OnboardingPromoViewModel_AssistedFactory newInstance(
      Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new OnboardingPromoViewModel_AssistedFactory(appContextProvider, registrationManagerProvider, favoritesManagerProvider, wimDataStoreManagerProvider, coreSettingsProvider);
  }
}
