/*
 * Builds AppWebviewViewModel instances for the dependency graph from a single ConfigManager
 * provider. create wraps that provider once, and each get call then asks it for a ConfigManager
 * and passes the result to newInstance, so every get call yields a new view model.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppWebviewViewModel_Factory implements Factory<AppWebviewViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private AppWebviewViewModel_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AppWebviewViewModel get() {
    // Reads the provider on every call instead of caching its value, so the view model receives
    // whatever the provider currently supplies.
    return newInstance(configManagerProvider.get());
  }

  public static AppWebviewViewModel_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new AppWebviewViewModel_Factory(configManagerProvider);
  }

  public static AppWebviewViewModel newInstance(ConfigManager configManager) {
    return new AppWebviewViewModel(configManager);
  }
}
