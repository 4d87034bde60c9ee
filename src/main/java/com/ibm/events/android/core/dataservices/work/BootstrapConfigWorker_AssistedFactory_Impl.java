/*
 * Turns create calls from Hilt into BootstrapConfigWorker objects by handing the Context and
 * WorkerParameters to BootstrapConfigWorker_Factory, which resolves the remaining dependencies.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BootstrapConfigWorker_AssistedFactory_Impl implements BootstrapConfigWorker_AssistedFactory {
  /**
   * Holds the factory that supplies the injected dependencies; the Impl keeps no other state.
   */
  private final BootstrapConfigWorker_Factory delegateFactory;

  public BootstrapConfigWorker_AssistedFactory_Impl(BootstrapConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BootstrapConfigWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each call wraps a fresh Impl in an InstanceFactory, whose provider returns that one object
   * every time. createFactoryProvider gives the same result typed as dagger.internal.Provider.
   */
  public static javax.inject.Provider<BootstrapConfigWorker_AssistedFactory> create(
      BootstrapConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BootstrapConfigWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BootstrapConfigWorker_AssistedFactory> createFactoryProvider(
      BootstrapConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BootstrapConfigWorker_AssistedFactory_Impl(delegateFactory));
  }
}
