/*
 * Builds StaticConfigWorker instances from the per-run context and WorkerParameters plus a
 * ConfigManager and a StaticConfigRepository held as providers. create stores the providers, get
 * resolves them on demand, and newInstance hands everything to the worker constructor.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StaticConfigWorker_Factory {
  /**
   * Both providers stay untouched until get, so creating the factory builds neither dependency.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<StaticConfigRepository> staticConfigRepositoryProvider;

  private StaticConfigWorker_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<StaticConfigRepository> staticConfigRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.staticConfigRepositoryProvider = staticConfigRepositoryProvider;
  }

  public static StaticConfigWorker_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<StaticConfigRepository> staticConfigRepositoryProvider) {
    return new StaticConfigWorker_Factory(configManagerProvider, staticConfigRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies, so a worker can be constructed without providers.
   */
  public static StaticConfigWorker newInstance(Context appContext, WorkerParameters params,
      ConfigManager configManager, StaticConfigRepository staticConfigRepository) {
    return new StaticConfigWorker(appContext, params, configManager, staticConfigRepository);
  }

  /**
   * Resolves ConfigManager and then the repository on every call, and returns a fresh worker each
   * time.
   */
  public StaticConfigWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, configManagerProvider.get(), staticConfigRepositoryProvider.get());
  }
}
