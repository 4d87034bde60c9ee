/*
 * Produces FetchOperationsWorker objects for Hilt by passing the Context and WorkerParameters
 * given to create on to FetchOperationsWorker_Factory, which builds the worker.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FetchOperationsWorker_AssistedFactory_Impl implements FetchOperationsWorker_AssistedFactory {
  private final FetchOperationsWorker_Factory delegateFactory;

  public FetchOperationsWorker_AssistedFactory_Impl(FetchOperationsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchOperationsWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker through the delegate; nothing is cached here.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, whose provider always returns
   * that same object. They differ only in provider type.
   */
  public static javax.inject.Provider<FetchOperationsWorker_AssistedFactory> create(
      FetchOperationsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchOperationsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FetchOperationsWorker_AssistedFactory> createFactoryProvider(
      FetchOperationsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchOperationsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
