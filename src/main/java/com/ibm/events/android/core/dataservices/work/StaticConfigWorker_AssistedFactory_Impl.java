/*
 * Implements the StaticConfigWorker assisted factory by passing every create call to a
 * StaticConfigWorker_Factory, which supplies ConfigManager and StaticConfigRepository. The static
 * methods wrap a new implementation in a provider that returns that single instance on every get.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class StaticConfigWorker_AssistedFactory_Impl implements StaticConfigWorker_AssistedFactory {
  private final StaticConfigWorker_Factory delegateFactory;

  public StaticConfigWorker_AssistedFactory_Impl(StaticConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StaticConfigWorker create(Context appContext, WorkerParameters params) {
    // Only the assisted arguments come from the caller. All other dependencies are resolved inside
    // the delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods create the same wrapper and differ only in the declared Provider type.
   * Each invocation makes a separate wrapper.
   */
  public static Provider<StaticConfigWorker_AssistedFactory> createFactoryProvider(
      StaticConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StaticConfigWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<StaticConfigWorker_AssistedFactory> create(
      StaticConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StaticConfigWorker_AssistedFactory_Impl(delegateFactory));
  }
}
