/*
 * Implements the GeoLocationWorker assisted factory by forwarding each create call to a
 * GeoLocationWorker_Factory, which supplies the injected dependencies. The static methods wrap a
 * new implementation in a provider that returns that single instance on every get.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class GeoLocationWorker_AssistedFactory_Impl implements GeoLocationWorker_AssistedFactory {
  private final GeoLocationWorker_Factory delegateFactory;

  public GeoLocationWorker_AssistedFactory_Impl(GeoLocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GeoLocationWorker create(Context appContext, WorkerParameters params) {
    // The assisted arguments pass through unchanged, and every other dependency comes from the
    // delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods build the same wrapper and differ only in the Provider type they declare.
   * Each call creates a separate wrapper.
   */
  public static Provider<GeoLocationWorker_AssistedFactory> createFactoryProvider(
      GeoLocationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeoLocationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<GeoLocationWorker_AssistedFactory> create(
      GeoLocationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeoLocationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
