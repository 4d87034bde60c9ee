/*
 * Builds LiveConfigWorker instances from the per-run context and WorkerParameters plus a
 * ConfigManager and a LiveConfigRepository held as providers. create stores the providers, get
 * resolves them, and newInstance calls the worker constructor with everything in place.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveConfigWorker_Factory {
  /**
   * Neither provider is resolved until get, so creating this factory builds no dependencies.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private LiveConfigWorker_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
  }

  public static LiveConfigWorker_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    return new LiveConfigWorker_Factory(configManagerProvider, liveConfigRepositoryProvider);
  }

  /**
   * Accepts dependencies that are already resolved, which allows a worker to be built without
   * providers.
   */
  public static LiveConfigWorker newInstance(Context appContext, WorkerParameters params,
      ConfigManager configManager, LiveConfigRepository liveConfigRepository) {
    return new LiveConfigWorker(appContext, params, configManager, liveConfigRepository);
  }

  /**
   * Asks both providers on every call, ConfigManager first, and returns a new worker each time.
   */
  public LiveConfigWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, configManagerProvider.get(), liveConfigRepositoryProvider.get());
  }
}
