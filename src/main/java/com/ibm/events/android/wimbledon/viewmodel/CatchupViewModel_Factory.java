/*
 * Builds CatchupViewModel objects for Dagger from five providers: application Context, core
 * settings, registration manager, favorites manager and the app data store manager. The
 * constructor and create only store these providers. get resolves all five when called and passes
 * them through newInstance to the view model constructor in the same order.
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
public final class CatchupViewModel_Factory implements Factory<CatchupViewModel> {
  // Each field keeps a provider rather than a value, so the context and managers are requested
  // only when a view model is built.
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<WimDataStoreManager> dataStoreManagerProvider;

  public CatchupViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WimDataStoreManager> dataStoreManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  // Every call pulls one value from each of the five providers and returns a new CatchupViewModel,
  // with nothing cached by the factory.
  @Override
  public CatchupViewModel get() {
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get(), dataStoreManagerProvider.get());
  }

  // Static form of the constructor, taking the providers in identical order.
  public static CatchupViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WimDataStoreManager> dataStoreManagerProvider) {
    return new CatchupViewModel_Factory(appContextProvider, coreSettingsProvider, registrationManagerProvider, favoritesManagerProvider, dataStoreManagerProvider);
  }

  // Direct construction from resolved values. Parameters follow the CatchupViewModel constructor
  // order, so reordering either side would send dependencies to the wrong slots.
  public static CatchupViewModel newInstance(Context appContext, CoreSettings coreSettings,
      RegistrationManager registrationManager, FavoritesManager favoritesManager,
      WimDataStoreManager dataStoreManager) {
    return new CatchupViewModel(appContext, coreSettings, registrationManager, favoritesManager, dataStoreManager);
  }
}
