/*
 * Implements the LocalConfigWorker assisted factory by forwarding every create call to a
 * LocalConfigWorker_Factory, which supplies the GraphQL client and ConfigManager. The static
 * methods wrap a new implementation in a provider that yields that one instance on each get.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LocalConfigWorker_AssistedFactory_Impl implements LocalConfigWorker_AssistedFactory {
  private final LocalConfigWorker_Factory delegateFactory;

  public LocalConfigWorker_AssistedFactory_Impl(LocalConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalConfigWorker create(Context appContext, WorkerParameters params) {
    // The context and parameters are passed through as given. The remaining dependencies are
    // resolved by the delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods construct the same wrapper and differ only in the Provider type they
   * declare. Each call yields a distinct wrapper.
   */
  public static Provider<LocalConfigWorker_AssistedFactory> createFactoryProvider(
      LocalConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LocalConfigWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<LocalConfigWorker_AssistedFactory> create(
      LocalConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LocalConfigWorker_AssistedFactory_Impl(delegateFactory));
  }
}
