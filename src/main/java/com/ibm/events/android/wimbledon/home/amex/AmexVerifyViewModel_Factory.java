/*
 * Supplies the verify view model from two providers, one for ConfigManager and one for the verify
 * preferences. create only stores the providers, and get resolves both in constructor order and
 * hands them to newInstance. newInstance is the single constructor call site, so any change to the
 * constructor's parameters must be reflected in get, create and newInstance together.
 */
package com.ibm.events.android.wimbledon.home.amex;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmexVerifyViewModel_Factory implements Factory<AmexVerifyViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AmexVerifyPreferences> preferencesProvider;

  private AmexVerifyViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<AmexVerifyPreferences> preferencesProvider) {
    this.configManagerProvider = configManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AmexVerifyViewModel get() {
    // Both providers are queried on every call, and nothing is cached here, so each call yields a
    // fresh view model.
    return newInstance(configManagerProvider.get(), preferencesProvider.get());
  }

  public static AmexVerifyViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<AmexVerifyPreferences> preferencesProvider) {
    return new AmexVerifyViewModel_Factory(configManagerProvider, preferencesProvider);
  }

  public static AmexVerifyViewModel newInstance(ConfigManager configManager,
      AmexVerifyPreferences preferences) {
    return new AmexVerifyViewModel(configManager, preferences);
  }
}
