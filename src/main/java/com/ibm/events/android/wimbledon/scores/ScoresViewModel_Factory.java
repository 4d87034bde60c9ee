/*
 * Supplies ScoresViewModel instances from a ConfigManager provider and a LiveConfigRepository
 * provider. It resolves both on each get call and passes them to newInstance, which calls the
 * constructor. create is the only way to build the factory.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so each get call creates a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoresViewModel_Factory implements Factory<ScoresViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private ScoresViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
  }

  @Override
  public ScoresViewModel get() {
    // The config manager is resolved before the live config repository, and both are fetched at
    // call time, not when the factory is built.
    return newInstance(configManagerProvider.get(), liveConfigRepositoryProvider.get());
  }

  public static ScoresViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider) {
    return new ScoresViewModel_Factory(configManagerProvider, liveConfigRepositoryProvider);
  }

  public static ScoresViewModel newInstance(ConfigManager configManager,
      LiveConfigRepository liveConfigRepository) {
    return new ScoresViewModel(configManager, liveConfigRepository);
  }
}
