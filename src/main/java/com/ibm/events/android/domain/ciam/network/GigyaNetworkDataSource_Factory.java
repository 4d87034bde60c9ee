/*
 * Builds GigyaNetworkDataSource objects that depend on ConfigManager: the factory keeps the
 * ConfigManager provider given to create() and, on each get(), resolves it and hands the result to
 * newInstance(), which calls the constructor.
 */
package com.ibm.events.android.domain.ciam.network;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() still constructs a new data source every time
 * it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GigyaNetworkDataSource_Factory implements Factory<GigyaNetworkDataSource> {
  private final Provider<ConfigManager> configManagerProvider;

  private GigyaNetworkDataSource_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public GigyaNetworkDataSource get() {
    return newInstance(configManagerProvider.get());
  }

  public static GigyaNetworkDataSource_Factory create(
      Provider<ConfigManager> configManagerProvider) {
    return new GigyaNetworkDataSource_Factory(configManagerProvider);
  }

  public static GigyaNetworkDataSource newInstance(ConfigManager configManager) {
    return new GigyaNetworkDataSource(configManager);
  }
}
