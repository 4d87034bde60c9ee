/*
 * Supplies AppRetrofitNetwork objects to dependency injection from a provider of the OkHttp
 * Call.Factory and a provider of ConfigManager. A component obtains the factory through create()
 * and calls get() whenever it needs an instance. get() resolves ConfigManager at once, but it
 * passes the call factory on as a Lazy, so the HTTP client is only resolved when
 * AppRetrofitNetwork first uses it.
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
public final class AppRetrofitNetwork_Factory implements Factory<AppRetrofitNetwork> {
  private final Provider<Call.Factory> okhttpCallFactoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private AppRetrofitNetwork_Factory(Provider<Call.Factory> okhttpCallFactoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.okhttpCallFactoryProvider = okhttpCallFactoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AppRetrofitNetwork get() {
    // A fresh Lazy wraps the provider on every call, so it calls the provider at most once and
    // then reuses that result, but two AppRetrofitNetwork objects never share one wrapper.
    return newInstance(DoubleCheck.lazy(okhttpCallFactoryProvider), configManagerProvider.get());
  }

  public static AppRetrofitNetwork_Factory create(
      Provider<Call.Factory> okhttpCallFactoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new AppRetrofitNetwork_Factory(okhttpCallFactoryProvider, configManagerProvider);
  }

  public static AppRetrofitNetwork newInstance(Lazy<Call.Factory> okhttpCallFactory,
      ConfigManager configManager) {
    return new AppRetrofitNetwork(okhttpCallFactory, configManager);
  }
}
