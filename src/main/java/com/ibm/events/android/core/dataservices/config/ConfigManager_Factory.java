/*
 * Builds ConfigManager objects for Dagger. create wraps a Context provider, and each get call
 * takes a Context from it and passes it to newInstance, which calls the ConfigManager constructor.
 */
package com.ibm.events.android.core.dataservices.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here as metadata only. This class keeps no cached instance, so
 * each get call constructs a new ConfigManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<Context> appContextProvider;

  private ConfigManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConfigManager get() {
    return newInstance(appContextProvider.get());
  }

  public static ConfigManager_Factory create(Provider<Context> appContextProvider) {
    return new ConfigManager_Factory(appContextProvider);
  }

  public static ConfigManager newInstance(Context appContext) {
    return new ConfigManager(appContext);
  }
}
