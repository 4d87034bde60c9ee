/*
 * Supplies SpeedTestManager objects built from the app's Retrofit network source and the
 * ConfigManager. Unlike the network source's own factory, nothing is deferred: get() resolves both
 * providers and passes the finished objects to the constructor.
 */
package com.ibm.events.android.core.dataservices.network.util;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeedTestManager_Factory implements Factory<SpeedTestManager> {
  // Resolved eagerly on each get(), so building a SpeedTestManager also builds or fetches the
  // AppRetrofitNetwork it depends on.
  private final Provider<AppRetrofitNetwork> networkDataSourceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private SpeedTestManager_Factory(Provider<AppRetrofitNetwork> networkDataSourceProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SpeedTestManager get() {
    // Arguments are evaluated left to right, so the network source is resolved before
    // ConfigManager; an exception from either provider propagates and no SpeedTestManager is made.
    return newInstance(networkDataSourceProvider.get(), configManagerProvider.get());
  }

  public static SpeedTestManager_Factory create(
      Provider<AppRetrofitNetwork> networkDataSourceProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SpeedTestManager_Factory(networkDataSourceProvider, configManagerProvider);
  }

  public static SpeedTestManager newInstance(AppRetrofitNetwork networkDataSource,
      ConfigManager configManager) {
    return new SpeedTestManager(networkDataSource, configManager);
  }
}
