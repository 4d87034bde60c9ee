/*
 * Implements the LiveConfigWorker assisted factory by handing every create call to a
 * LiveConfigWorker_Factory, which fills in the injected dependencies. The static methods wrap a
 * new implementation in a provider that returns that same instance on each get.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LiveConfigWorker_AssistedFactory_Impl implements LiveConfigWorker_AssistedFactory {
  private final LiveConfigWorker_Factory delegateFactory;

  public LiveConfigWorker_AssistedFactory_Impl(LiveConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveConfigWorker create(Context appContext, WorkerParameters params) {
    // The context and parameters are passed along unchanged. ConfigManager and
    // LiveConfigRepository are resolved inside the delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods build the same wrapper and differ only in the Provider type they declare.
   * Each call makes a separate wrapper.
   */
  public static Provider<LiveConfigWorker_AssistedFactory> createFactoryProvider(
      LiveConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LiveConfigWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<LiveConfigWorker_AssistedFactory> create(
      LiveConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LiveConfigWorker_AssistedFactory_Impl(delegateFactory));
  }
}
