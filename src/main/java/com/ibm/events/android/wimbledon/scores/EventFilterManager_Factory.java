/*
 * Builds EventFilterManager objects for the Dagger graph: create wraps a ConfigManager provider,
 * get resolves it at call time, and newInstance passes the result to the constructor.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get makes a new manager on every call, so the recorded singleton scope only holds if something
 * outside this class caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventFilterManager_Factory implements Factory<EventFilterManager> {
  private final Provider<ConfigManager> configManagerProvider;

  private EventFilterManager_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public EventFilterManager get() {
    // The provider is resolved here, on each call, not when the factory is created.
    return newInstance(configManagerProvider.get());
  }

  public static EventFilterManager_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new EventFilterManager_Factory(configManagerProvider);
  }

  public static EventFilterManager newInstance(ConfigManager configManager) {
    return new EventFilterManager(configManager);
  }
}
