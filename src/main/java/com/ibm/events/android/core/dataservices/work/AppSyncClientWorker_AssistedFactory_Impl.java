/*
 * Creates AppSyncClientWorker objects for Hilt by passing the Context and WorkerParameters given
 * to create straight to AppSyncClientWorker_Factory. That factory adds the injected dependencies
 * and builds the worker.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AppSyncClientWorker_AssistedFactory_Impl implements AppSyncClientWorker_AssistedFactory {
  private final AppSyncClientWorker_Factory delegateFactory;

  public AppSyncClientWorker_AssistedFactory_Impl(AppSyncClientWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppSyncClientWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so the returned provider always
   * hands back that same object. They differ only in the provider type returned.
   */
  public static javax.inject.Provider<AppSyncClientWorker_AssistedFactory> create(
      AppSyncClientWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppSyncClientWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppSyncClientWorker_AssistedFactory> createFactoryProvider(
      AppSyncClientWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppSyncClientWorker_AssistedFactory_Impl(delegateFactory));
  }
}
