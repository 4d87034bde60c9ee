/*
 * Builds FetchConfigWorker from a per-call Context and WorkerParameters together with a
 * ConfigManager and a ConfigRepository read from providers. It needs arguments at creation time,
 * so it is not a Dagger Factory. The assisted factory Impl calls its get for each worker.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchConfigWorker_Factory {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ConfigRepository> configRepoProvider;

  /**
   * Private, so instances come only from create.
   */
  private FetchConfigWorker_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<ConfigRepository> configRepoProvider) {
    this.configManagerProvider = configManagerProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public FetchConfigWorker get(Context context, WorkerParameters params) {
    // Providers are queried on every call, in the order the worker constructor expects: config
    // manager, then repository.
    return newInstance(context, params, configManagerProvider.get(), configRepoProvider.get());
  }

  public static FetchConfigWorker_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<ConfigRepository> configRepoProvider) {
    return new FetchConfigWorker_Factory(configManagerProvider, configRepoProvider);
  }

  public static FetchConfigWorker newInstance(Context context, WorkerParameters params,
      ConfigManager configManager, ConfigRepository configRepo) {
    return new FetchConfigWorker(context, params, configManager, configRepo);
  }
}
