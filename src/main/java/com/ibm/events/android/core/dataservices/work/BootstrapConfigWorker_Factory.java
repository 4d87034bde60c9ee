/*
 * Builds BootstrapConfigWorker from a Context and WorkerParameters supplied per call, plus a
 * ConfigManager and an AppRetrofitNetwork taken from providers. Because get needs those run-time
 * arguments, it cannot implement Dagger's Factory. The assisted factory Impl delegates to it
 * instead.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapConfigWorker_Factory {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AppRetrofitNetwork> apiServiceProvider;

  /**
   * Private, so the two providers are set only through create.
   */
  private BootstrapConfigWorker_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<AppRetrofitNetwork> apiServiceProvider) {
    this.configManagerProvider = configManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public BootstrapConfigWorker get(Context context, WorkerParameters params) {
    // The providers are resolved at each call, not when the factory is created, in constructor
    // order: config manager, then network.
    return newInstance(context, params, configManagerProvider.get(), apiServiceProvider.get());
  }

  public static BootstrapConfigWorker_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AppRetrofitNetwork> apiServiceProvider) {
    return new BootstrapConfigWorker_Factory(configManagerProvider, apiServiceProvider);
  }

  public static BootstrapConfigWorker newInstance(Context context, WorkerParameters params,
      ConfigManager configManager, AppRetrofitNetwork apiService) {
    return new BootstrapConfigWorker(context, params, configManager, apiService);
  }
}
