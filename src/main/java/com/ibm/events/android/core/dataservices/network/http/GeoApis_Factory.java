/*
 * Supplies GeoApis objects to dependency injection and builds them the same way as the Retrofit
 * network source: ConfigManager is resolved eagerly on each get(), while the OkHttp Call.Factory
 * reaches GeoApis as a Lazy.
 */
package com.ibm.events.android.core.dataservices.network.http;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Call;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoApis_Factory implements Factory<GeoApis> {
  private final Provider<Call.Factory> okhttpCallFactoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private GeoApis_Factory(Provider<Call.Factory> okhttpCallFactoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.okhttpCallFactoryProvider = okhttpCallFactoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public GeoApis get() {
    // ConfigManager is fetched before the constructor runs, so a failing config provider stops
    // construction; the call factory provider is not touched here and only runs on the Lazy's
    // first get().
    return newInstance(DoubleCheck.lazy(okhttpCallFactoryProvider), configManagerProvider.get());
  }

  public static GeoApis_Factory create(Provider<Call.Factory> okhttpCallFactoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new GeoApis_Factory(okhttpCallFactoryProvider, configManagerProvider);
  }

  public static GeoApis newInstance(Lazy<Call.Factory> okhttpCallFactory,
      ConfigManager configManager) {
    return new GeoApis(okhttpCallFactory, configManager);
  }
}
