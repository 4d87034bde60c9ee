/*
 * Creates FetchConfigWorker objects for Hilt by forwarding the Context and WorkerParameters from
 * create to FetchConfigWorker_Factory, which supplies the injected dependencies.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FetchConfigWorker_AssistedFactory_Impl implements FetchConfigWorker_AssistedFactory {
  private final FetchConfigWorker_Factory delegateFactory;

  public FetchConfigWorker_AssistedFactory_Impl(FetchConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchConfigWorker create(Context context, WorkerParameters parameters) {
    // Nothing is cached: each call builds a new worker through the delegate.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods return an InstanceFactory around one new Impl, so its provider always
   * yields that object. Only the declared provider type differs.
   */
  public static javax.inject.Provider<FetchConfigWorker_AssistedFactory> create(
      FetchConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchConfigWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FetchConfigWorker_AssistedFactory> createFactoryProvider(
      FetchConfigWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchConfigWorker_AssistedFactory_Impl(delegateFactory));
  }
}
