/*
 * Supplies AmexApi instances to Dagger: create stores providers for WimDataStoreManager and
 * CoreSettings, and get resolves both and passes them to newInstance, which calls the AmexApi
 * constructor directly.
 */
package com.ibm.events.android.wimbledon.api;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AmexApi_Factory implements Factory<AmexApi> {
  private final Provider<WimDataStoreManager> appDataStoreManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public AmexApi_Factory(Provider<WimDataStoreManager> appDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public AmexApi get() {
    // The providers are read on every get call, so whether two calls share dependencies depends on
    // what the providers return, not on this factory.
    return newInstance(appDataStoreManagerProvider.get(), coreSettingsProvider.get());
  }

  public static AmexApi_Factory create(Provider<WimDataStoreManager> appDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new AmexApi_Factory(appDataStoreManagerProvider, coreSettingsProvider);
  }

  /**
   * Static, so an AmexApi can also be built from ready objects without any providers.
   */
  public static AmexApi newInstance(WimDataStoreManager appDataStoreManager,
      CoreSettings coreSettings) {
    return new AmexApi(appDataStoreManager, coreSettings);
  }
}
