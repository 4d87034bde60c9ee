/*
 * Builds RegistrationViewModel instances through Dagger's Factory interface from five providers
 * stored at construction: context, registration manager, favorites manager, settings and data
 * store. Each get() draws one value from every provider and hands them to the view model
 * constructor through newInstance. The result is a new view model each time. Settings come before
 * the data store here, the order this view model's constructor expects, which differs from the
 * onboarding promo assisted factory's order.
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
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  // The providers are stored once and asked for values only inside get(). Nothing is resolved when
  // the factory is built.
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  public RegistrationViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    // No null checks are made. A null provider is detected only when get() calls it, as a
    // NullPointerException.
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Resolves left to right: context, registration, favorites, settings, then data store. An
    // exception from any get() stops the call before the view model is created, after the earlier
    // providers have already been asked for values.
    return newInstance(appContextProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get(), coreSettingsProvider.get(), wimDataStoreManagerProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    return new RegistrationViewModel_Factory(appContextProvider, registrationManagerProvider, favoritesManagerProvider, coreSettingsProvider, wimDataStoreManagerProvider);
  }

  // Static form used by get(). It takes already resolved objects in constructor order, so callers
  // with their own instances can build the view model without providers.
  public static RegistrationViewModel newInstance(Context appContext,
      RegistrationManager registrationManager, FavoritesManager favoritesManager,
      CoreSettings coreSettings, WimDataStoreManager wimDataStoreManager) {
    return new RegistrationViewModel(appContext, registrationManager, favoritesManager, coreSettings, wimDataStoreManager);
  }
}
