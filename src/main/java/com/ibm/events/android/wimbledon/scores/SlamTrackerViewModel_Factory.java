/*
 * Builds SlamTrackerViewModel instances for dependency injection. create stores two providers, and
 * each get call pulls a ConfigManager and a NetworkObserver from them and hands both to
 * newInstance, which runs the view model's constructor. newInstance can also be called directly
 * with ready-made arguments, bypassing the providers.
 */
package com.ibm.events.android.wimbledon.scores;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlamTrackerViewModel_Factory implements Factory<SlamTrackerViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private SlamTrackerViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.configManagerProvider = configManagerProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public SlamTrackerViewModel get() {
    // Both providers are asked on every call, config manager first, and a new view model is built
    // each time; whether its dependencies are shared depends on their own bindings.
    return newInstance(configManagerProvider.get(), networkObserverProvider.get());
  }

  public static SlamTrackerViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new SlamTrackerViewModel_Factory(configManagerProvider, networkObserverProvider);
  }

  public static SlamTrackerViewModel newInstance(ConfigManager configManager,
      NetworkObserver networkObserver) {
    return new SlamTrackerViewModel(configManager, networkObserver);
  }
}
