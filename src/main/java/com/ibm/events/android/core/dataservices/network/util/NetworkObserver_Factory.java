/*
 * Supplies NetworkObserver objects, each built from the Context that the single injected provider
 * returns; the qualifier metadata marks that Context as the application context rather than any
 * shorter-lived one.
 */
package com.ibm.events.android.core.dataservices.network.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkObserver_Factory implements Factory<NetworkObserver> {
  private final Provider<Context> appContextProvider;

  private NetworkObserver_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkObserver get() {
    // No caching happens here: each call constructs a new NetworkObserver, and keeping one shared
    // instance depends on whoever holds this factory.
    return newInstance(appContextProvider.get());
  }

  public static NetworkObserver_Factory create(Provider<Context> appContextProvider) {
    return new NetworkObserver_Factory(appContextProvider);
  }

  public static NetworkObserver newInstance(Context appContext) {
    return new NetworkObserver(appContext);
  }
}
