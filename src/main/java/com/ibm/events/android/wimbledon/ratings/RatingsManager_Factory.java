/*
 * Builds RatingsManager instances from five providers: an application coroutine scope, a lifecycle
 * manager, a config manager, ratings preferences and an update manager. create() captures the
 * providers once. get() pulls a value from each one and hands them to newInstance(), which calls
 * the RatingsManager constructor with the arguments in the same order.
 */
package com.ibm.events.android.wimbledon.ratings;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager;
import com.ibm.events.android.wimbledon.ratings.data.RatingsPreferences;
import com.ibm.events.android.wimbledon.update.UpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is only recorded here as metadata. get() keeps no instance itself, so
 * whether one RatingsManager is shared depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingsManager_Factory implements Factory<RatingsManager> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<RatingsPreferences> preferencesProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  // Private so that create() is the only way to build the factory. The providers are stored
  // unchanged and are not queried until get().
  private RatingsManager_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<RatingsPreferences> preferencesProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public RatingsManager get() {
    // Each call asks all five providers again, left to right in constructor order, and builds a
    // new RatingsManager. A provider that is not scoped would therefore hand out a new dependency
    // on every call.
    return newInstance(applicationScopeProvider.get(), lifecycleManagerProvider.get(), configManagerProvider.get(), preferencesProvider.get(), updateManagerProvider.get());
  }

  public static RatingsManager_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<RatingsPreferences> preferencesProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new RatingsManager_Factory(applicationScopeProvider, lifecycleManagerProvider, configManagerProvider, preferencesProvider, updateManagerProvider);
  }

  public static RatingsManager newInstance(CoroutineScope applicationScope,
      ApplicationLifecycleManager lifecycleManager, ConfigManager configManager,
      RatingsPreferences preferences, UpdateManager updateManager) {
    return new RatingsManager(applicationScope, lifecycleManager, configManager, preferences, updateManager);
  }
}
