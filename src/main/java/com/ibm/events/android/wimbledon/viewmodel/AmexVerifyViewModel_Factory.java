/*
 * Builds AmexVerifyViewModel objects for Dagger from providers of an application Context, core
 * settings and two data store managers. The providers are stored at construction. get resolves all
 * four and passes them to newInstance, which calls the view model constructor in the order
 * context, settings, app data store, core data store.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.DataStoreManager;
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
public final class AmexVerifyViewModel_Factory implements Factory<AmexVerifyViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  // The two store managers have distinct types, WimDataStoreManager and DataStoreManager, so each
  // provider field feeds its own constructor slot.
  private final Provider<WimDataStoreManager> appPrefsProvider;

  private final Provider<DataStoreManager> prefsProvider;

  public AmexVerifyViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider, Provider<WimDataStoreManager> appPrefsProvider,
      Provider<DataStoreManager> prefsProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.prefsProvider = prefsProvider;
  }

  // Resolves every provider anew on each call and returns a new view model, keeping no instance of
  // its own.
  @Override
  public AmexVerifyViewModel get() {
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), appPrefsProvider.get(), prefsProvider.get());
  }

  public static AmexVerifyViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider, Provider<WimDataStoreManager> appPrefsProvider,
      Provider<DataStoreManager> prefsProvider) {
    return new AmexVerifyViewModel_Factory(appContextProvider, coreSettingsProvider, appPrefsProvider, prefsProvider);
  }

  // Direct construction from resolved values, the path get uses after resolving providers.
  public static AmexVerifyViewModel newInstance(Context appContext, CoreSettings coreSettings,
      WimDataStoreManager appPrefs, DataStoreManager prefs) {
    return new AmexVerifyViewModel(appContext, coreSettings, appPrefs, prefs);
  }
}
